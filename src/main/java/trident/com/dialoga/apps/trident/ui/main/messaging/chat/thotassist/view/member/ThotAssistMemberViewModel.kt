/*
 * Holds the screen state for one remote user's THOT assist messages by combining the loaded
 * messages with a set of selected message IDs into view messages. Each view message carries tap
 * and long-press handlers that change that same selection set. The selection then drives
 * forwarding: sendTo reads the first selected message's text from the current messages value,
 * forwards it to the first destination and clears the selection. onSend sends new text for the
 * same remoteUserId. Both send paths run on Dispatchers.IO inside viewModelScope.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ForwardMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistMemberMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.SendThotAssistMemberRequestUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog.TransportComponentFactory
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistChatMessages
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistViewMessage
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

/**
 * ViewModel für die THOT-Assist-Mitteilungen eines Mitglieds.
 *
 * Der `remoteUserId` wird über `@AssistedInject` mit der [Factory] injiziert.
 */
class ThotAssistMemberViewModel @AssistedInject constructor(
    @Assisted private val remoteUserId: String,
    private val loggerApi: LoggerApi,
    private val sendThotAssistMemberRequestUseCase: SendThotAssistMemberRequestUseCase,
    loadThotAssistMemberMessagesUseCase: LoadThotAssistMemberMessagesUseCase,
    private val forwardMessageUseCase: ForwardMessageUseCase,
) : ViewModel() {

    companion object {
        private const val TAG = "ThotAssistMemberViewModel"

        /**
         * Binds remoteUserId into a ViewModelProvider.Factory so the provider can build an
         * instance without knowing the assisted parameter.
         */
        fun provideThotAssistMemberViewModel(
            factory: Factory,
            remoteUserId: String,
        ): ViewModelProvider.Factory = ThotAssistMemberViewModelProviderFactory(factory, remoteUserId)
    }

    /**
     * IDs here are built by toViewMessage, so they match the ID field of entries in messages.
     * hasSelection starts as false and keeps its upstream active for 2000 ms after the last
     * subscriber leaves.
     */
    private val selectedIds = MutableStateFlow<Set<String>>(emptySet())
    /** True wenn min. eine Mitteilung ausgewählt ist. */
    val hasSelection: StateFlow<Boolean> = selectedIds
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2000), false)

    /**
     * Long-press handling: with an empty selection the ID is added directly. When something is
     * already selected, the work is handed to TransportComponentFactory, using removeFromSet if
     * the ID is present and replaceWithSingle otherwise.
     */
    private fun addSelection(id: String) {
        val current = selectedIds.value
        if (current.size > 0) {
            if (current.contains(id)) {
                TransportComponentFactory.removeFromSet(current, id, selectedIds)
            } else {
                TransportComponentFactory.replaceWithSingle(current, id, selectedIds)
            }
        } else {
            selectedIds.value = current + id
        }
    }

    /**
     * Text der ersten ausgewählten Mitteilung, oder null wenn keine gefunden wird.
     */
    fun getFirstSelectedRemoteId(): String? {
        // Only the first ID in the set's iteration order is looked up. If that ID matches no
        // current message, the loop returns null without trying other IDs. It reads
        // messages.value, which stays the empty initial list until messages is collected.
        for (selectedId in selectedIds.value) {
            return messages.value.messages.firstOrNull { it.ID == selectedId }?.text
        }
        return null
    }

    /**
     * Invoked from sendTo on the IO coroutine, and only after a forward call has returned.
     */
    var onSentListener: (() -> Unit)? = null

    /**
     * Beobachtet alle Mitglieds-Mitteilungen reaktiv als [THOTAssistChatMessages] und reichert
     * sie mit [selectedIds] an, damit der Auswahl-Zustand sichtbar wird.
     *
     * **Datenfluss:**
     *
     * ```
     *   LoadThotAssistMemberMessagesUseCase
     *     -> List<ThotAssistMessage>            (alle Mitteilungen für remoteUserId)
     *       -> filter + mapIndexed {..}         (im combine-Lambda, leere Texte entfallen)
     *         -> List<ThotAssistViewMessage>    (mit isSelected + Tap/LongPress-Listener angereichert)
     *           -> THOTAssistChatMessages
     * ```
     *
     * `combine` baut die Liste bei jeder Änderung einer der beiden Quellen neu.
     */

    val messages: StateFlow<THOTAssistChatMessages> = combine(
        loadThotAssistMemberMessagesUseCase.loadMemberMessages(remoteUserId),
        selectedIds
    ) { list, selection ->
        THOTAssistChatMessages(
            list.filter { it.text.isNotEmpty() }.mapIndexed { index, it ->
                toViewMessage(it, selection, index)
            }
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2000),
        initialValue = THOTAssistChatMessages(emptyList())
    )

    /**
     * Created on the first call to toViewMessage.
     */
    private val dateToStringFormatter by lazy { DateToStringFormatter() }

    /**
     * Example: an origin of A, timestamp 1000 and index 2 give A_1000_request_2. The index counts
     * positions after empty texts have been filtered out.
     */
    fun toViewMessage(message: ThotAssistMessage, selectedSet: Set<String>, index: Int): ThotAssistViewMessage {
        // `<origin>_<timestamp>_request_<index>` damit jede Mitteilung (auch Duplikate mit
        // gleichem Text + gleichem Datum) einen eigenen Eintrag im Selections-Set hat.
        val messageId = "${message.origin}_${message.timestamp}_request_$index"
        return ThotAssistViewMessage(
            ID = messageId,
            text = message.text,
            time = dateToStringFormatter.formatDate(Date(message.timestamp)),
            type = message.origin,
            isSelected = selectedSet.contains(messageId),
        ).apply {
            // A tap always goes through replaceWithSingle, whatever the current selection is,
            // while a long press uses the toggle in addSelection.
            onTap = { TransportComponentFactory.replaceWithSingle(selectedIds.value, messageId, selectedIds) }
            onLongPress = { addSelection(messageId) }
        }
    }

    /**
     * Failures from the use case are logged under TAG and not rethrown, so the caller gets no
     * error signal.
     */
    fun onSend(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                sendThotAssistMemberRequestUseCase.send(remoteUserId, text)
            } catch (e: Exception) {
                loggerApi.logError(e, TAG, e.toString())
            }
        }
    }

    /**
     * Forwards to only the first destination in the set's iteration order. An empty set or a
     * missing selected text skips both forwarding and the listener.
     */
    fun sendTo(destinations: Set<ExternalShareSelectedDestination>) {
        viewModelScope.launch(Dispatchers.IO) {
            val destination = destinations.firstOrNull()
            if (destination != null) {
                val text = getFirstSelectedRemoteId()

                if (text != null) {
                    forwardMessageUseCase.forwardMessage(
                        text,
                        destination.destinationId,
                        destination.getSendableType()
                    )
                    onSentListener?.invoke()
                }
            }
            // Runs on every path, so the selection is cleared even when nothing was forwarded.
            clearSelection()
        }
    }

    /**
     * Assigns a new empty set. If the selection was already empty, the equal value causes no new
     * emission from selectedIds.
     */
    private fun clearSelection() {
        val set = selectedIds.value.toMutableSet()
        set.clear()
        selectedIds.value = set
    }

    /**
     * Dagger generates the implementation. remoteUserId is the only value supplied at runtime, and
     * the other constructor parameters come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(remoteUserId: String): ThotAssistMemberViewModel
    }
}
