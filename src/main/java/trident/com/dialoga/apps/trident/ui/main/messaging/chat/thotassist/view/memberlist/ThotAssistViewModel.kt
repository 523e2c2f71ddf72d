/*
 * Backs a chat screen of assistant messages where the user can select one message and forward its
 * text to a share destination. Loaded messages are joined with a flow of selected message IDs, so
 * each selection change rebuilds the view list with isSelected flags. Every built item carries tap
 * and long-press callbacks that write back into that same selection flow. Sending a new request
 * and forwarding both run in viewModelScope, and sendTo clears the selection after its forward
 * step. Call state and whether anything is selected are exposed as separate boolean flows.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.AudioCallStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistRequestUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog.TransportComponentFactory
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistChatMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistViewMessage
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

@HiltViewModel
class ThotAssistViewModel @Inject constructor(
  private val logger: LoggerApi,
  private val sendRequestUseCase: SendThotAssistRequestUseCase,
  loadThotAssistMessagesUseCase: LoadThotAssistMessagesUseCase,
  private val forwardUseCase: ForwardMessageUseCase,
  private val audioCallStateSource: AudioCallStateDataSource
) : ViewModel() {

  /**
   * Holds IDs in the form built by toViewMessage; it is the one selection state read by
   * hasSelection, messages and selectedMessageText.
   */
  private val selectedMembers = MutableStateFlow<Set<String>>(emptySet())
  private val dateFormatter: DateToStringFormatter by lazy { DateToStringFormatter() }
  /**
   * Set by the caller; sendTo invokes it only after forwardMessage has returned.
   */
  var onComplete: (() -> Unit)? = null

  val audioCallActive: StateFlow<Boolean> =
    audioCallStateSource.getAudioCallState()
        .map { state -> state.isInAudioCall }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

  val hasSelection: StateFlow<Boolean> =
    selectedMembers
        .map { ids -> ids.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

  /**
   * Items with empty text are dropped before indexing, so the index in each ID counts only the
   * messages that are shown.
   */
  val messages: StateFlow<THOTAssistChatMessages> =
    loadThotAssistMessagesUseCase
        .loadMessages()
        .combine(selectedMembers) { messages, selectedIds ->
          val entries =
              messages
                  .filter { msg -> msg.text.count() > 0 }
                  .mapIndexed { index, message ->
                    toViewMessage(message, selectedIds, index)
                  }
          THOTAssistChatMessages(entries)
        }
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(), THOTAssistChatMessages(emptyList()))

  // A tap only changes the selection while at least one message is already selected.
  private fun toggleSelection(messageId: String) {
    if (selectedMembers.value.isNotEmpty()) {
      if (selectedMembers.value.contains(messageId)) {
        TransportComponentFactory.removeFromSet(selectedMembers.value, messageId, selectedMembers)
      } else {
        TransportComponentFactory.replaceWithSingle(selectedMembers.value, messageId, selectedMembers)
      }
    } else {
      TransportComponentFactory.removeFromSet(selectedMembers.value, messageId, selectedMembers)
    }
  }

  private fun selectMessage(messageId: String) {
    TransportComponentFactory.replaceWithSingle(selectedMembers.value, messageId, selectedMembers)
  }

  private fun clearSelection() {
    // Assigns a cleared copy instead of mutating the held set; if the set is already empty, the
    // new value is equal to the old one, so StateFlow emits nothing new.
    selectedMembers.value = selectedMembers.value.toMutableSet().apply { clear() }
  }

  /**
   * Takes the first selected ID and looks it up in the last list messages emitted. Returns null
   * when nothing is selected or that ID is not in the list. While messages has no subscriber, that
   * list can still be the empty initial value.
   */
  val selectedMessageText: String?
    get() {
      val selectedId = selectedMembers.value.firstOrNull() ?: return null
      return messages.value.messages.firstOrNull { it.ID == selectedId }?.text
    }

  fun onSend(text: String) {
    viewModelScope.launch {
      try {
        // Failures are only logged, and the caller gets no signal.
        sendRequestUseCase.sendRequest(text)
      } catch (e: Exception) {
        logger.logError(e, TAG, TAG)
      }
    }
  }

  fun sendTo(destinations: Set<ExternalShareSelectedDestination>) {
    viewModelScope.launch {
      // Only the first destination is used, and the rest of the set is ignored.
      destinations.firstOrNull()?.let { destination ->
        selectedMessageText?.let { text ->
          forwardUseCase.forwardMessage(text, destination.destinationId, destination.getSendableType())
          onComplete?.invoke()
        }
      }
      // Runs whether or not anything was forwarded, including when the destination set is empty.
      clearSelection()
    }
  }

  fun toViewMessage(
      message: ThotAssistMessage,
      selectedIds: Set<String>,
      index: Int,
  ): ThotAssistViewMessage {
    val kind: ThotAssistMessageType = message.origin
    // Example: timestamp 1700000000000 at shown position 3 gives
    // "<origin>_1700000000000_request_3". The word request is fixed for every origin. IDs shift
    // when earlier messages appear or vanish, so a selection keyed on an old ID can stop matching.
    val messageId = "${kind}_${message.timestamp}_request_$index"
    return ThotAssistViewMessage(
            ID = messageId,
            text = message.text,
            time = dateFormatter.formatDate(Date(message.timestamp)),
            type = message.origin,
            isSelected = selectedIds.contains(messageId),
        )
        .apply {
          // Both callbacks capture this position-based ID string, not the message itself.
          onTap = { toggleSelection(messageId) }
          onLongPress = { selectMessage(messageId) }
        }
  }

  companion object {
    /**
     * Passed as both the tag and the message to logError.
     */
    private val TAG = "ThotAssistViewModel"
  }
}
