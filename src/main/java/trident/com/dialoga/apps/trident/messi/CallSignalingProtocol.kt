package trident.com.dialoga.apps.trident.messi

/**
 * Sealed, so every implementation must sit in this package and module.
 */
internal sealed interface CallSignalingProtocol
