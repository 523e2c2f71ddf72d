/*
 * Adapts showImage to a non-suspending (String) -> Unit callback and passes the string through
 * unchanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class ShowImageReference(private val receiver: ThotMessagesViewModel) : (String) -> Unit {

    override fun invoke(p1: String) {
        // The launch uses viewModelScope and Dispatchers.a(), so invoke returns immediately and
        // nothing is reported back to the caller.
        receiver.viewModelScope.launch(
            context = Dispatchers.a(),
            start = CoroutineStart.DEFAULT,
            block = {
                with(receiver) {
                    showImage(p1)
                }
            }
        )
    }
}
