package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget

import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

/** Kind 0 sends the text as a widget request; any other kind forwards the selection to the given destinations. */
class ThotAssistWidgetAction(
    private val viewModel: ThotAssistWidgetViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
                    0 -> {
                        // value must be a String here, or the cast throws ClassCastException.
                        viewModel.onSend(value as String)
                    }
                    else -> {
                        @Suppress("UNCHECKED_CAST")
                        val destinations = value as Set<ExternalShareSelectedDestination>
                        viewModel.sendTo(destinations)
                    }
                }
    }

}
