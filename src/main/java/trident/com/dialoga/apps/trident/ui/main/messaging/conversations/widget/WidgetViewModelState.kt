package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetState

/** What the widget screen shows for the conversation's current state. */
data class WidgetViewModelState(
    val isAcceptVisible: Boolean,
    val isInputVisible: Boolean
) {
    companion object {
        /** Unassigned widgets can be accepted; only accepted ones take input. */
        fun of(widget: WidgetConversation) = WidgetViewModelState(
            isAcceptVisible = widget.state != WidgetState.ACCEPTED,
            isInputVisible = widget.state == WidgetState.ACCEPTED
        )
    }
}
