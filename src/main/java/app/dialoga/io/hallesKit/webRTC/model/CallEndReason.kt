/*
 * Lists the ways a call can end and maps each one to a camelCase string.
 */
package app.dialoga.io.hallesKit.webRTC.model

enum class CallEndReason {
    FAILED,
    REMOTE_ENDED,
    UNANSWERED,
    ANSWERED_ELSEWHERE,
    DECLINED_ELSEWHERE,
    LOCAL_HANGUP,
    LOCAL_DECLINE,
    DISCONNECTED,
    UNEXPECTED_ERROR;

    /**
     * The when covers all nine values, so adding a constant without a string here will not
     * compile. LOCAL_HANGUP maps to "localHangUp", with a capital U.
     */
    fun getDescription(): String {
        return when (this) {
            FAILED -> "failed"
            REMOTE_ENDED -> "remoteEnded"
            UNANSWERED -> "unanswered"
            ANSWERED_ELSEWHERE -> "answeredElsewhere"
            DECLINED_ELSEWHERE -> "declinedElsewhere"
            LOCAL_HANGUP -> "localHangUp"
            LOCAL_DECLINE -> "localDecline"
            DISCONNECTED -> "disconnected"
            UNEXPECTED_ERROR -> "unexpectedError"
        }
    }
}
