/*
 * Wraps the view model's sendTo as a destination-set callback. sendingState turns false as soon as
 * sendTo returns, which is before forwarding finishes, because sendTo only launches a coroutine.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog

import androidx.compose.runtime.MutableState
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

class SendToCallback(
    private val viewModel: ThotAssistExternalConversationLogViewModel,
    private val sendingState: MutableState<Boolean>
) : (Set<ExternalShareSelectedDestination>) -> Unit {
    override fun invoke(selected: Set<ExternalShareSelectedDestination>) {
        viewModel.sendTo(selected)
        sendingState.value = false
    }
}
