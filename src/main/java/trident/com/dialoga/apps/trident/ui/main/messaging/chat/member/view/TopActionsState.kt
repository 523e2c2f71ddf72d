/*
 * Immutable snapshot of which of eleven top-bar call, screen-share and assist actions are visible.
 * Hand-written equals, hashCode and toString give it value semantics, so two snapshots with the
 * same flags compare equal and hash alike. A new flag must be added to all three methods, or
 * equal-looking states may compare unequal or print incompletely.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

class TopActionsState(
        val isCallVisible: Boolean,
        val isVideoCallVisible: Boolean,
        val isAddToVideoCallVisible: Boolean,
        val isHangUpCallVisible: Boolean,
        val isTCallVisible: Boolean,
        val isConfirmTCallVisible: Boolean,
        val isCancelTCallVisible: Boolean,
        val isExchangeTCallVisible: Boolean,
        val isOnScreenShareVisible: Boolean,
        val isOnStopScreenShareVisible: Boolean,
        val isThotAssistVisible: Boolean
) {
    /**
     * && binds tighter than ||, so identity short-circuits to true; otherwise the is check
     * smart-casts other before each flag is compared.
     */
    override fun equals(other: Any?) = this === other || other is TopActionsState
            && isCallVisible == other.isCallVisible
            && isVideoCallVisible == other.isVideoCallVisible
            && isAddToVideoCallVisible == other.isAddToVideoCallVisible
            && isHangUpCallVisible == other.isHangUpCallVisible
            && isTCallVisible == other.isTCallVisible
            && isConfirmTCallVisible == other.isConfirmTCallVisible
            && isCancelTCallVisible == other.isCancelTCallVisible
            && isExchangeTCallVisible == other.isExchangeTCallVisible
            && isOnScreenShareVisible == other.isOnScreenShareVisible
            && isOnStopScreenShareVisible == other.isOnStopScreenShareVisible
            && isThotAssistVisible == other.isThotAssistVisible

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, isCallVisible true
        // and isVideoCallVisible false give 31*1231+1237 = 39398 after two steps, and later steps
        // may overflow and wrap.
        var result = isCallVisible.hashCode()
        result = 31 * result + isVideoCallVisible.hashCode()
        result = 31 * result + isAddToVideoCallVisible.hashCode()
        result = 31 * result + isHangUpCallVisible.hashCode()
        result = 31 * result + isTCallVisible.hashCode()
        result = 31 * result + isConfirmTCallVisible.hashCode()
        result = 31 * result + isCancelTCallVisible.hashCode()
        result = 31 * result + isExchangeTCallVisible.hashCode()
        result = 31 * result + isOnScreenShareVisible.hashCode()
        result = 31 * result + isOnStopScreenShareVisible.hashCode()
        result = 31 * result + isThotAssistVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopActionsState(" +
                "isCallVisible=$isCallVisible, " +
                "isVideoCallVisible=$isVideoCallVisible, " +
                "isAddToVideoCallVisible=$isAddToVideoCallVisible, " +
                "isHangUpCallVisible=$isHangUpCallVisible, " +
                "isTCallVisible=$isTCallVisible, " +
                "isConfirmTCallVisible=$isConfirmTCallVisible, " +
                "isCancelTCallVisible=$isCancelTCallVisible, " +
                "isExchangeTCallVisible=$isExchangeTCallVisible, " +
                "isOnScreenShareVisible=$isOnScreenShareVisible, " +
                "isOnStopScreenShareVisible=$isOnStopScreenShareVisible, " +
                "isThotAssistVisible=$isThotAssistVisible)"
    }

    /**
     * Declares no members; it provides a TopActionsState.Companion receiver that extension
     * functions can target.
     */
    companion object
}
