package trident.com.dialoga.apps.trident.domain.video

enum class VideoCallState {
    NO_VIDEO_CALL,
    RINGING,
    JOINING_ROOM,
    JOINED_TO_ROOM,
}
