/*
 * Holds which of the widget's top actions are visible, with an all-hidden default and a readable
 * string form of every flag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

/**
 * Positional construction, as in DEFAULT, depends on this parameter order: call, note, video call,
 * cancel transfer, transfer, isTHOTAssistVisible, close, ping.
 */
data class WidgetTopActionsState(
    val isCallVisible: Boolean,
    val isNoteVisible: Boolean,
    val isVideoCallVisible: Boolean,
    val isCancelTransferVisible: Boolean,
    val isTransferVisible: Boolean,
    val isTHOTAssistVisible: Boolean,
    val isCloseVisible: Boolean,
    val isPingVisible: Boolean
) {
    companion object {
        /** Every action hidden: shown until the widget's state is known. */
        val DEFAULT = WidgetTopActionsState(false, false, false, false, false, false, false, false)
    }

    /**
     * Prints each flag as name=value in declaration order, separated by commas.
     */
    override fun toString(): String {
        return "WidgetTopActionsState(" +
            "isCallVisible=$isCallVisible" +
            ", isNoteVisible=$isNoteVisible" +
            ", isVideoCallVisible=$isVideoCallVisible" +
            ", isCancelTransferVisible=$isCancelTransferVisible" +
            ", isTransferVisible=$isTransferVisible" +
            ", isTHOTAssistVisible=$isTHOTAssistVisible" +
            ", isCloseVisible=$isCloseVisible" +
            ", isPingVisible=$isPingVisible" +
            ")"
    }
}
