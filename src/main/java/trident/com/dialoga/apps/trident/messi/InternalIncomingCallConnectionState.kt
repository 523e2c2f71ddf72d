package trident.com.dialoga.apps.trident.messi

/** Signalling steps of an incoming call; each decides what a socket reconnect does. */
internal enum class InternalIncomingCallConnectionState {
    CHECKING_IF_ATTENDED,
    WAITING_USER_RESPONSE,
    ACCEPTED_INCOMING_CALL,
    ACCEPTED_INCOMING_CALL_ACK,
    CONNECTED_TO_REMOTE,
    NETWORK_UP,
    RESTARTING_ICE,
    RENEGOTIATION_STARTED,
    RENEGOTIATION_OFFER_SENT,
    ENDING,
    ENDED
}
