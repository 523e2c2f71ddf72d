/*
 * Turns the view model into a plain (ImMessage) -> Unit callback; each call launches markAsRead on
 * the main dispatcher in viewModelScope and returns before it finishes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.pojos.ImMessage

internal class MarkAsReadCallback(private val viewModel: ImMessagesViewModel) : ((ImMessage) -> Unit) {
    override fun invoke(imMessage: ImMessage) {
        viewModel.viewModelScope.launch(Dispatchers.Main) { viewModel.markAsRead(imMessage) }
    }
}
