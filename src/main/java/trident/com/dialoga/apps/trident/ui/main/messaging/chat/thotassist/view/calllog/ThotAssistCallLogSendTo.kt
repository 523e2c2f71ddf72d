/*
 * Callback that passes the chosen external share destinations to the view model's sendTo and then
 * sets loadingState to false. It clears the flag only after sendTo returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog

import androidx.compose.runtime.MutableState
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

class ThotAssistCallLogSendTo(val viewModel: ThotAssistCallLogViewModel, val loadingState: MutableState<Boolean>) : (Set<ExternalShareSelectedDestination>) -> Unit {
    override fun invoke(destinations: Set<ExternalShareSelectedDestination>) {
        viewModel.sendTo(destinations)
        loadingState.value = false
    }

}
