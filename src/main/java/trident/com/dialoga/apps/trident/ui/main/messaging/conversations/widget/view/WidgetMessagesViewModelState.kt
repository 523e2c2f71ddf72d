package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

/** Holds the enabled states of the message actions (accept, cancel) */
data class WidgetMessagesViewModelState(
    val isAcceptEnabled: Boolean = true,
    val isCancelEnabled: Boolean = true
) {
    /**
     * Overrides the generated toString, so any new property must be added here by hand to appear.
     */
    override fun toString(): String {
        return "WidgetMessagesViewModelState(" +
            "isAcceptEnabled=$isAcceptEnabled" +
            ", isCancelEnabled=$isCancelEnabled" +
            ")"
    }
}
