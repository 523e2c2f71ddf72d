/*
 * Adapts itemLongSelected to a non-suspending (ImMessage) -> Unit callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.pojos.ImMessage

private class OnLongSelectedReference(private val receiver: ThotMessagesViewModel) : (ImMessage) -> Unit {

    override fun invoke(p1: ImMessage) {
        // Launches in viewModelScope with the Dispatchers.a() context and returns at once, so
        // callers get no result or error back.
        receiver.viewModelScope.launch(
            context = Dispatchers.a(),
            start = CoroutineStart.DEFAULT,
            block = {
                with(receiver) {
                    itemLongSelected(p1)
                }
            }
        )
    }
}
