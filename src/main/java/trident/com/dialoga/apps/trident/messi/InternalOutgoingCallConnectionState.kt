package trident.com.dialoga.apps.trident.messi

/** Signalling steps of an outgoing call; each decides what a socket reconnect does. */
internal enum class InternalOutgoingCallConnectionState {
    INITIAL,
    INITIALIZING,
    INITIALIZED,
    OFFER_SENT,
    OFFER_SENT_ACK,
    WAITING_TO_REMOTE,
    CONNECTED_TO_REMOTE,
    NETWORK_UP,
    RESTARTING_ICE,
    RENEGOTIATION_STARTED,
    RENEGOTIATION_OFFER_SENT,
    CANCELING,
    ENDING,
    ENDED
}
