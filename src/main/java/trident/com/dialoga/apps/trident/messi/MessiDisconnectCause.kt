package trident.com.dialoga.apps.trident.messi

/** Why a call ended; mirrors android.telecom.DisconnectCause. */
enum class MessiDisconnectCause {
    UNKNOWN,
    ERROR,
    LOCAL,
    REMOTE,
    CANCELED,
    MISSED,
    REJECTED,
    BUSY,
    RESTRICTED,
    OTHER,
    CONNECTION_MANAGER_NOT_SUPPORTED,
    ANSWERED_ELSEWHERE,
    CALL_PULLED,
    USER
}
