package trident.com.dialoga.apps.trident.messi

/**
 * Sealed interface, so its subtypes are limited to this package and module.
 */
internal sealed interface IncomingCallSignalingProtocol
