/*
 * Adapts itemSimpleSelected to a non-suspending (ImMessage) -> Unit callback by launching a
 * coroutine on the ViewModel.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.pojos.ImMessage

private class OnSimpleSelectedReference(private val receiver: ThotMessagesViewModel) : (ImMessage) -> Unit {

    override fun invoke(p1: ImMessage) {
        // invoke returns before itemSimpleSelected finishes; the job belongs to viewModelScope, so
        // clearing the ViewModel cancels it.
        receiver.viewModelScope.launch(
            context = Dispatchers.a(),
            start = CoroutineStart.DEFAULT,
            block = {
                with(receiver) {
                    itemSimpleSelected(p1)
                }
            }
        )
    }
}
