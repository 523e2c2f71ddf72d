package trident.com.dialoga.apps.trident.comms.sockets

/** Direction of a voice call; sent to the servers as its ordinal (see [CallTypeAdapter]). */
enum class CallType {
    INCOMING_CALL,
    OUTGOING_CALL;

    fun toCode(): Int = ordinal
}
