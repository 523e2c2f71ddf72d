/*
 * Adapts markAsRead to a non-suspending (ImMessage) -> Unit callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.pojos.ImMessage

private class MarkAsReadReference(private val receiver: ThotMessagesViewModel) : (ImMessage) -> Unit {

    override fun invoke(p1: ImMessage) {
        // Runs on Dispatchers.IO inside viewModelScope. invoke returns before the marking
        // finishes, and the work is cancelled if the ViewModel is cleared.
        receiver.viewModelScope.launch(
            context = Dispatchers.IO,
            start = CoroutineStart.DEFAULT,
            block = {
                with(receiver) {
                    markAsRead(p1)
                }
            }
        )
    }
}
