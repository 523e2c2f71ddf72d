package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities

/**
 * State of a video conference. The conferences move INITIAL -> STARTED -> CONNECTED -> ENDED; the
 * call-out states carry the text shown when such a call ends.
 */
enum class VideoConferenceState(val description: String) {
    INITIAL(""),
    CONNECTING("Connecting"),
    STARTED("Calling"),
    CONNECTED("Connected"),
    IN_PROGRESS("In call"),
    DISCONNECTED("Disconnected"),
    ENDED("Call ended"),
    CALLING_OUT("Calling"),
    CALL_CONNECTED("Connected"),
    CALL_DECLINED("Call declined"),
    CALL_HAS_ENDED("The call has ended"),
    CALL_ENDED("Call ended"),
    COULD_NOT_CALL_OUT_UNEXPECTED("Could not call"),
    COULD_NOT_CALL_OUT_USER_OFFLINE("The user is offline"),
    COULD_NOT_CALL_OUT_USER_UNAVAILABLE("The user is unavailable"),
    PHONE_CALL_INTERRUPTION_STARTED("On hold for a phone call"),
    PHONE_CALL_INTERRUPTION_FINISHED("In call")
}
