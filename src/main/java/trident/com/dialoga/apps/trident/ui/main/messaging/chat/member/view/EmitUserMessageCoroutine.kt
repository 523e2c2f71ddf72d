/*
 * Sends the typed text, with an optional reply target and no file, to the view model's member,
 * then scrolls the chat to the bottom.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.pojos.ImResponseTo

internal class EmitUserMessageCoroutine(
  private val viewModel: ImMessagesViewModel,
  private val message: String,
  private val response: ImResponseTo?,
  private val date: Date
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope): kotlin.Unit {
    viewModel.emitMessageToMemberUseCase.emitMessage(memberId = viewModel.memberId, message = message, response = response, date = date, file = null)
    // The scroll runs in a new coroutine on the main dispatcher in viewModelScope rather than in
    // the given scope; it sets the pending flag first, then flushes.
    viewModel.viewModelScope.launch(context = Dispatchers.Main) {
      viewModel.setScrollToBottomPending()
      viewModel.flushScrollToBottom()
    }
  }
}
