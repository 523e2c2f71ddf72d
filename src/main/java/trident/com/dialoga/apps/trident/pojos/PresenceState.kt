package trident.com.dialoga.apps.trident.pojos

/**
 * Presence of a user as the server reports it (MezuGroupMembersStatusParser maps the letters).
 * Callers branch on the ordinal: 0-3 are the audio-call states, 11-12 the video-call states.
 * color is the ARGB colour the state is shown in.
 */
enum class PresenceState(val color: Int) {
    USER_SPEAKING_INCOMING(0xFFE53935.toInt()),
    USER_SPEAKING_OUTGOING(0xFFE53935.toInt()),
    USER_SPEAKING_INCOMING_890(0xFFE53935.toInt()),
    USER_SPEAKING_OUTGOING_890(0xFFE53935.toInt()),
    USER_INACTIVE(0xFF9E9E9E.toInt()),
    USER_AVAILABLE(0xFF43A047.toInt()),
    UNKNOWN(0xFF9E9E9E.toInt()),
    USER_CHATTING(0xFF1E88E5.toInt()),
    USER_DO_NOT_DISTURB(0xFFD81B60.toInt()),
    USER_COME_BACK_SOON(0xFFFB8C00.toInt()),
    USER_OUT_OF_WORK(0xFF6D4C41.toInt()),
    USER_VIDEO_INCOMING(0xFF8E24AA.toInt()),
    USER_VIDEO_OUTCOMING(0xFF8E24AA.toInt()),
    USER_IDLE(0xFFFDD835.toInt()),
    USER_AVAILABLE_MOBILE(0xFF43A047.toInt()),
    IN_CALL(0xFFE53935.toInt()),
    IN_VIDEO_CALL(0xFF8E24AA.toInt()),
    IN_SCREEN_SHARE(0xFF8E24AA.toInt()),
    IN_FILE_SHARE(0xFF1E88E5.toInt()),
    INCOMING(0xFFE53935.toInt()),
    OUTGOING(0xFFE53935.toInt())
}
