/*
 * Handles a chosen set of share destinations: passes it to the view model's sendTo, which forwards
 * in a coroutine, then sets the shared loading state back to false.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog

import androidx.compose.runtime.MutableState

import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

class SendToDestinationsHandler(
    private val viewModel: ThotAssistWidgetLogViewModel,
    private val loadingState: MutableState<Boolean>
): (Set<ExternalShareSelectedDestination>) -> Unit {

    override fun invoke(destinations: Set<ExternalShareSelectedDestination>) {
        viewModel.sendTo(destinations)
        loadingState.value = false
    }
}
