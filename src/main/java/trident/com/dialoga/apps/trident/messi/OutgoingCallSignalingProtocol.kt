package trident.com.dialoga.apps.trident.messi

internal sealed interface OutgoingCallSignalingProtocol
