/*
 * Drives the chat screen for the THOT conversation, whose messages are stored under the id
 * "remote". Collecting the message data source on the main dispatcher replaces rawMessages,
 * rebuilds cellControllers with a date header before each new day, and pushes that list to
 * cellControllersLiveData through a 200 ms throttleLatest. Row callbacks wired in map send taps,
 * long presses, read marking, image preview, audio download and deletion back into this class, and
 * single rows are remapped by id when file progress or selection changes. Paging, search jumps and
 * sending go through use cases, while the screen registers callbacks for scrolling, selection and
 * search, and the bot-thinking flag sets the input field state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingDataSource
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingHandler
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerDataSource
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.domain.mezu.CleanNotificationCenterMessagesUseCase
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.domain.mezu.MarkAsReadToTMessageUseCase
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.useCases.messaging.DownloadThotAudioFileUseCase
import trident.com.dialoga.apps.trident.domain.useCases.messaging.ThotAudioDownloadRequest
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.common.FileOpener
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.ImMessageCellControllerMapper
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagingEditTextState
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.MessageRequestLoad
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ForwardMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.ThotCompatibleMimeTypes
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.GetNextRequestThotMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase.GetThotModelCommandFromMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult
import trident.com.dialoga.apps.trident.utils.throttleLatest
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

/**
 * Registers itself as a MezuNotifier in init and starts three collectors in viewModelScope, so all
 * of them stop when the ViewModel is cleared; onCleared undoes the registration and the forever
 * observer.
 */
@HiltViewModel
class ThotMessagesViewModel @Inject constructor(
    private val context: Application,
    private val messiClient: MessiClient,
    private val imMessageDataSource: ImMessageDataSource,
    private val mezuPresenceNotifier: MezuPresenceNotifier,
    private val userDataSource: UserDataSource,
    private val readMessagesStateDataSource: ReadMessagesStateDataSource,
    private val fileOpener: FileOpener,
    private val localContactStatusDataSource: LocalContactStatusDataSource,
    private val botIsThinkingDataSource: BotIsThinkingDataSource,
    private val botIsThinkingHandler: BotIsThinkingHandler,
    private val audioPlayerDataSource: AudioPlayerDataSource,
    private val downloadThotAudioFileUseCase: DownloadThotAudioFileUseCase,
    private val markAsReadToTMessageUseCase: MarkAsReadToTMessageUseCase,
    private val cleanNotificationCenterMessagesUseCase: CleanNotificationCenterMessagesUseCase,
    private val loggerApi: LoggerApi,
    private val imMessageCellControllerMapper: ImMessageCellControllerMapper,
    private val fileProgressDataSource: FileProgressDataSource,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val getImageURLUseCase: GetImageURLUseCase,
    private val nextMessageRequestLoadingStateDataSource: NextMessageRequestLoadingStateDataSource,
    private val apiRequestIntervalStore: APIRequestIntervalStore,
    private val finishVideoCallUseCase: FinishVideoCallUseCase,
    private val forwardMessagesUseCase: ForwardMessagesUseCase,
    private val sendMessageToThotUseCase: SendMessageToThotUseCase,
    private val getThotModelCommandFromMessageUseCase: GetThotModelCommandFromMessageUseCase,
    private val getNextRequestThotMessagesUseCase: GetNextRequestThotMessagesUseCase
) : ViewModel(), MezuNotifier {

    // region Fields
    private var remoteLoading = false
    // Set to true by the search path in onSelectedSearchResult; while it is true,
    // requestNextMessages logs and returns without fetching.
    @Volatile
    private var requestBlocked = false
    // Only activateSearch writes this flag, and it only sets it to true; isSearchActive reads it.
    @Volatile
    private var searchActive = false
    private var onSearchCallback: ((String) -> Unit)? = null
    private var onReloadCallback: (() -> Unit)? = null
    // Invoked only after a list rebuild or a removal has consumed scrollToBottomPending.
    private var scrollToBottomCallback: (() -> Unit)? = null
    private var onSelectionChangedCallback: (() -> Unit)? = null
    private var onSelectionClearedCallback: (() -> Unit)? = null
    private var onSelectionEmptiedCallback: (() -> Unit)? = null
    // Receives a position in cellControllers, which counts date headers as well as messages, so it
    // matches the adapter position rather than the message index.
    private var onScrollToIndexCallback: ((Int) -> Unit)? = null
    // Used as a search retry hook: observeMessagesDataSource invokes it one second after every
    // message emission, onSelectedSearchResult sets it to rerun itself when the target is not yet
    // loaded and clears it once the target is found.
    private var onCallStartCallback: (() -> Unit)? = null
    // Raised by markScrollPending and removeMessage and reset to false by whichever rebuild runs
    // next, so each raise produces at most one scroll.
    private var scrollToBottomPending = false
    // Replaced by a new list on every data source emission rather than edited in place, except in
    // removeMessage; @Volatile makes the new reference visible to coroutines running on IO as well
    // as Main.
    @Volatile
    private var rawMessages: CopyOnWriteArrayList<ImMessage> = CopyOnWriteArrayList()

    // One controller per message plus date headers, in display order. updateMessages replaces the
    // list, while suspendingReloadListUpdatingMessage and removeMessage edit it in place.
    private var cellControllers = mutableListOf<RecyclerViewAdapterCellController>()

    private val cellControllersLiveData = MutableLiveData<List<RecyclerViewAdapterCellController>>()
    // Every path that changes cellControllers calls this instead of posting directly, with a 200
    // ms interval in viewModelScope, so bursts of row updates reach the LiveData through
    // throttleLatest.
    private val onCellControllerShouldUpdate = throttleLatest(200L, viewModelScope, ::onCellControllerUpdated)

    private val updatedMessageLiveData = MutableLiveData<ImMessage>()
    // Starts enabled with an empty hint; the thinking observer replaces it as soon as the thinking
    // LiveData delivers a value.
    private val editTextStateLiveData = MutableLiveData(MessagingEditTextState(true, ""))
    // Carries the resolved image location from showImage as a string; it stays null until an image
    // is opened.
    private val stringEventLiveData = MutableLiveData<String?>(null)
    // Fetched once for THOT_ID; startRemoteLoading and finishRemoteLoading change its loading
    // state through the same data source.
    private val messageRequestLoad = nextMessageRequestLoadingStateDataSource.getMessageRequestLoad(THOT_ID)
    // Membership depends on ImMessage's equals and hashCode, so two message objects that compare
    // equal count as one selection.
    private val selectedMessages = HashSet<ImMessage>()
    // Read once at construction. map() sends an empty user id if this is null.
    // markLastRemoteAsRead reads the user again on each call.
    private var currentUser: User? = userDataSource.getUser()
    private val messageIndexMap = HashMap<String, Int>()
    // Handed to the cell mapper on every map call; pauseAllAudio and onCleared pause each player
    // in it.
    private var audioPlayers = LinkedHashMap<String, AudioPlayer>()
    // Holds the selection size as text and is posted only while the selection is not empty.
    private val selectionCountLiveData = MutableLiveData<String>()
    // Empty means no target. The next rebuild that meets a message with this id marks that one row
    // as the search target and resets it, so the highlight is applied once.
    private var searchTargetId = ""
    // Ignores the delivered value and rereads the current one in updateEditTextState; it is added
    // in init and removed in onCleared.
    private val thinkingObserver = Observer<Boolean> { updateEditTextState() }
    // endregion

    // region Public Callbacks / LiveData (backing fields)
    fun getCellControllersLiveData(): MutableLiveData<List<RecyclerViewAdapterCellController>> = cellControllersLiveData
    fun getUpdatedMessageLiveData(): MutableLiveData<ImMessage> = updatedMessageLiveData
    fun getEditTextStateLiveData(): MutableLiveData<MessagingEditTextState> = editTextStateLiveData
    fun getStringEventLiveData(): MutableLiveData<String?> = stringEventLiveData
    fun getMessageRequestLoad(): MessageRequestLoad = messageRequestLoad
    // Returns the live set, so changes made by the caller bypass updateSelectionState and the
    // selection callbacks.
    fun getSelectedMessages(): HashSet<ImMessage> = selectedMessages
    fun getSelectionCountLiveData(): MutableLiveData<String> = selectionCountLiveData
    fun getOnSearchCallback(): ((String) -> Unit)? = onSearchCallback
    fun getOnReloadCallback(): (() -> Unit)? = onReloadCallback
    fun getOnSelectionChangedCallback(): (() -> Unit)? = onSelectionChangedCallback
    fun getOnSelectionClearedCallback(): (() -> Unit)? = onSelectionClearedCallback
    fun getOnScrollToIndexCallback(): ((Int) -> Unit)? = onScrollToIndexCallback
    fun getOnCallStartCallback(): (() -> Unit)? = onCallStartCallback
    fun isRemoteLoading(): Boolean = remoteLoading

    // Changes only the local flag, unlike startRemoteLoading and finishRemoteLoading, which also
    // update the shared loading state for THOT_ID.
    fun setRemoteLoading(value: Boolean) { remoteLoading = value }
    fun setOnReloadCallback(callback: (() -> Unit)?) { onReloadCallback = callback }
    fun setOnSelectionClearedCallback(callback: (() -> Unit)?) { onSelectionClearedCallback = callback }
    fun setOnSelectionEmptiedCallback(callback: (() -> Unit)?) { onSelectionEmptiedCallback = callback }
    fun setScrollToBottomCallback(callback: (() -> Unit)?) { scrollToBottomCallback = callback }
    fun setOnScrollToIndexCallback(callback: ((Int) -> Unit)?) { onScrollToIndexCallback = callback }
    fun setOnSelectionChangedCallback(callback: (() -> Unit)?) { onSelectionChangedCallback = callback }
    // Intentionally does nothing.
    fun setOnActionCallback(callback: (() -> Unit)?) {}
    fun setOnSearchCallback(callback: ((String) -> Unit)?) { onSearchCallback = callback }
    fun setOnCallStartCallback(callback: (() -> Unit)?) { onCallStartCallback = callback }
    // endregion

    // region Companion
    companion object {
        const val TAG = "ThotMessagesViewModel"
        // THOT's messages are stored and requested under this conversation id.
        private const val THOT_ID = "remote"
    }
    // endregion

    // region Private state helpers
    private fun onCellControllerUpdated(list: List<RecyclerViewAdapterCellController>) {
        // postValue works from any thread; if several lists are posted before the main thread
        // runs, observers receive only the last one.
        cellControllersLiveData.postValue(list)
    }

    // A null thinking value counts as not thinking. While thinking, the first field is false and
    // the hint becomes the thinking text; otherwise the field is true with the normal hint.
    private fun updateEditTextState() {
        val currentStatus = botIsThinkingDataSource.getThinking().value ?: false
        val hint = if (currentStatus) {
            context.getString(R.string.thot_model_is_thinking)
        } else {
            context.getString(R.string.thot_message_edittext_hint)
        }
        editTextStateLiveData.postValue(MessagingEditTextState(!currentStatus, hint))
    }

    private fun setRequestBlocked(value: Boolean) { requestBlocked = value }
    private fun addSelectedMessage(message: ImMessage) { selectedMessages.add(message) }
    private fun markScrollPending() { scrollToBottomPending = true }
    // Sets the local flag and the per-conversation loading state together, so isRemoteLoading and
    // messageRequestLoad stay in step.
    private fun startRemoteLoading() { remoteLoading = true; nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(THOT_ID, true) }
    private fun finishRemoteLoading() { remoteLoading = false; nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(THOT_ID, false) }

    // Looks only at the last message of the list, so an empty list does nothing. For example, if
    // the last message was sent by "remote" and its id does not contain the current user's id,
    // every message is marked read; if the last message is the user's own, nothing changes.
    private fun markLastRemoteAsRead(messages: List<ImMessage>) {
        messages.lastOrNull()?.let { last ->
            val user = userDataSource.getUser()
            if (user != null && !last.messageId.contains(user.userId) && last.sender == THOT_ID)
                readMessagesStateDataSource.markAllRead()
        }
    }

    // Holds the lock on this while removing the message from both lists by id, so a message and
    // its row disappear together. The data source deletion runs later on Main; the row is removed
    // from the screen without waiting for it.
    private fun removeMessage(message: ImMessage) {
        synchronized(this) {
            // Raised here and consumed a few lines below, so every removal ends with a scroll to
            // the bottom.
            scrollToBottomPending = true
            rawMessages.removeAll { it.messageId == message.messageId }
            this.cellControllers.removeAll { it.id == message.messageId }

            viewModelScope.launch(Dispatchers.Main) {
                // The data source deletes one message by id through markMessageSent.
                imMessageDataSource.markMessageSent(message.messageId)
            }
            onCellControllerShouldUpdate(this.cellControllers)
            if (scrollToBottomPending) {
                scrollToBottomPending = false
                scrollToBottomCallback?.invoke()
            }
        }
    }

    private fun toggleMessageSelection(message: ImMessage) {
        if (selectedMessages.contains(message)) selectedMessages.remove(message)
        else selectedMessages.add(message)
    }

    private fun isSelected(message: ImMessage) = selectedMessages.contains(message)

    // An empty selection fires both the cleared and the emptied callbacks; a non-empty one posts
    // the count first and then notifies the change.
    private fun updateSelectionState() {
        if (selectedMessages.isNotEmpty()) {
            selectionCountLiveData.postValue(selectedMessages.size.toString())
            if (selectedMessages.size >= 1) {
                onSelectionChangedCallback?.invoke()
            }
        } else {
            onSelectionClearedCallback?.invoke()
            onSelectionEmptiedCallback?.invoke()
        }
    }

    // The status value is not used; any progress change remaps the file's row, and the hash check
    // in suspendingReloadListUpdatingMessage drops remaps that changed nothing.
    private fun onFileProgressStatus(file: ImMessageFile, status: ProgressStatus) {
        reloadListUpdatingMessage(file.messageId)
    }

    private fun onFileDownloaded(file: ImMessageFile) {
        reloadListUpdatingMessage(file.messageId)
    }

    // A plain tap changes the selection only while selection mode is on, meaning at least one
    // message is already selected; otherwise it does nothing here.
    private fun itemSimpleSelected(message: ImMessage) {
        if (selectedMessages.isNotEmpty()) {
            toggleMessageSelection(message)
            reloadListUpdatingMessage(message.messageId)
            updateSelectionState()
        }
    }

    // The first long press notifies the screen before the message is added, and
    // updateSelectionState then notifies it again with a count of 1; later long presses toggle the
    // message like taps do.
    private fun itemLongSelected(message: ImMessage) {
        if (selectedMessages.isEmpty()) {
            onSelectionChangedCallback?.invoke()
            addSelectedMessage(message)
        } else {
            toggleMessageSelection(message)
        }
        reloadListUpdatingMessage(message.messageId)
        updateSelectionState()
    }

    // Runs on IO: the message is marked read first, then notifications for THOT_ID are cleared.
    private fun markAsRead(message: ImMessage) {
        viewModelScope.launch(Dispatchers.IO) {
            markAsReadToTMessageUseCase.markAsReadToT(message)
            cleanNotificationCenterMessagesUseCase.cleanNotifications(THOT_ID)
        }
    }

    // The audio is downloaded into the downloads folder, then opened from there.
    private fun downloadAndOpenAudioFile(file: ImMessageFile) {
        // Download and open failures are only logged, so the screen gets no error from this path.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Built from the file's message id, name and key; buildFileName on this request is
                // used both as the file name and as the relative path.
                val request = ThotAudioDownloadRequest(file.messageId, file.filename, file.fileKey)
                downloadThotAudioFileUseCase(request)
                // The saved download is found by the name the request gave it.
                openDownloadableFile(object : DownloadableFile {
                    override val messageId = file.messageId
                    override val fileName = request.buildFileName()
                    override val relativePath = request.buildFileName()
                })
            } catch (e: Exception) {
                loggerApi.logDebug(TAG, "downloadAndOpenAudioFile: $e")
            }
        }
    }

    // Runs on viewModelScope's default dispatcher; if the id resolves to null, nothing is posted.
    private fun showImage(imageId: String) {
        viewModelScope.launch {
            // The resolved image location is delivered to the screen, which previews it.
            getImageURLUseCase.resolveImageUri(imageId)?.let { stringEventLiveData.postValue(it.toString()) }
        }
    }

    private fun openDownloadableFile(file: DownloadableFile) {
        fileOpener.openDownloadable(file)
    }

    // Rebuilds the whole list on Main from a snapshot of rawMessages, so a replacement of
    // rawMessages during the rebuild does not change the rows being built.
    private fun reloadList() {
        viewModelScope.launch(Dispatchers.Main) {
            updateMessages(rawMessages.toList())
        }
    }

    // finishRemoteLoading sits outside the try block, so the loading state clears after both
    // success and failure. The fetched page itself arrives through observeMessagesDataSource,
    // which also clears the loading state.
    private fun requestMessages() {
        loggerApi.logDebug(TAG, "requestMessages")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                startRemoteLoading()
                getNextRequestThotMessagesUseCase()
            } catch (e: Exception) {
                loggerApi.logDebug(TAG, "Exception: $e")
            }
            finishRemoteLoading()
        }
    }

    private fun reloadListUpdatingMessage(messageId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            suspendingReloadListUpdatingMessage(messageId)
        }
    }

    // Remaps one message by id and swaps its row only if the row exists and its hash changed. A
    // missing message or row, or an equal hash, leaves the list untouched and sends no update.
    // Date headers are never remapped here, and the row is mapped without the search-target mark.
    private suspend fun suspendingReloadListUpdatingMessage(messageId: String) {
        val message = rawMessages.firstOrNull { it.messageId == messageId }
            ?: return
        val newController = map(message, false)
        val index = cellControllers.indexOfFirst { it.id == newController.id }
        if (index >= 0 && newController.hash != cellControllers[index].hash) {
            cellControllers[index] = newController
            onCellControllerShouldUpdate(cellControllers)
        }
    }

    // A date header row: the cell mapper draws type 5 as the day's date.
    private fun dateSeparator(date: Date) =
        ImMessage(messageId = date.time.toString(), date = date, text = "", type = 5, sender = "THOTBrain", status = MessageStatus.SENT)

    // Compares only neighbouring messages, so the input must already be in display order. For
    // messages at 23:50 and 00:10 of the next day the output is header, first message, header,
    // second message; two messages on the same day share one header. Day boundaries follow the
    // device's default calendar and time zone.
    private suspend fun updateMessages(messages: List<ImMessage>) {
        val newControllers = mutableListOf<RecyclerViewAdapterCellController>()
        var lastMessage: ImMessage? = null
        for (m in messages) {
            // A date header precedes the first message and every change of day.
            if (lastMessage == null) {
                newControllers.add(map(dateSeparator(m.date), false))
                lastMessage = m
            } else {
                val cal1 = Calendar.getInstance().apply { time = (lastMessage!!.date) }
                val cal2 = Calendar.getInstance().apply { time = (m.date) }
                if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                    cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
                ) {
                    lastMessage = m
                } else {
                    newControllers.add(map(dateSeparator(m.date), false))
                    lastMessage = m
                }
            }
            // Each rebuild sets the status listener of the file's progress task again; a COMPLETED
            // status goes to onFileDownloaded and any other status to onFileProgressStatus, and
            // both remap the row.
            if (lastMessage is ImMessageFile) {
                val file = lastMessage
                val task = fileProgressDataSource.getTask(file.fileKey)
                task.setStatusListener {
                    if (it == ProgressStatus.COMPLETED) onFileDownloaded(file) else onFileProgressStatus(file, it)
                }
            }
            // At this point lastMessage is the current message, so the search-target check applies
            // to it.
            val isTarget = searchTargetId == lastMessage.messageId
            if (isTarget) searchTargetId = ""
            newControllers.add(
                map(lastMessage, isTarget)
            )
        }
        // The rebuilt list replaces the old one as a whole, is sent through the throttle, and only
        // then is a pending scroll carried out, so the scroll follows the new content.
        cellControllers = newControllers
        onCellControllerShouldUpdate(cellControllers)
        if (scrollToBottomPending) {
            scrollToBottomPending = false
            scrollToBottomCallback?.invoke()
        }
    }

    // The current user's id is an empty string when no user was loaded. The lambdas give every row
    // access to this ViewModel's selection, read marking, image, reload, audio and removal
    // handling.
    suspend fun map(message: ImMessage, isSearchTarget: Boolean): RecyclerViewAdapterCellController {
        return imMessageCellControllerMapper.map(
            currentUser?.userId ?: "",
            message,
            isSearchTarget,
            viewModelScope,
            audioPlayers,
            { isSelected(it) },
            { itemSimpleSelected(it) },
            { itemLongSelected(it) },
            { markAsRead(it) },
            { showImage(it) },
            { reloadListUpdatingMessage(it) },
            { downloadAndOpenAudioFile(it) },
            { removeMessage(it) }
        )
    }

    // Any status emission rebuilds the whole list on Main through reloadList.
    private suspend fun observeLocalUserStatusChanges() {
        localContactStatusDataSource.observeStatus().collect { reloadList() }
    }

    // Each emission replaces rawMessages, may mark everything read, requests a scroll, rebuilds
    // every row, schedules the delayed search retry and clears the loading state, in that order.
    private suspend fun observeMessagesDataSource() {
        imMessageDataSource.observeMessages(THOT_ID).collect { messages ->
            rawMessages = CopyOnWriteArrayList(messages)
            markLastRemoteAsRead(messages)
            markScrollPending()
            updateMessages(rawMessages)
            viewModelScope.launch {
                // A second after each emission, so a search waiting on this page reruns its lookup.
                delay(1_000)
                // The callback is read after the delay, so a hook set or cleared during that
                // second takes effect.
                onCallStartCallback?.invoke()
            }
            finishRemoteLoading()
        }
    }

    private suspend fun observeDownloadedFileDataSourceUpdates() {
        // If observeAll returns null, nothing is collected and the coroutine ends.
        downloadedFileDataSource.observeAll()?.collect { reloadList() }
    }

    // endregion

    // region Public API
    fun onSelectedSearchResult(result: SelectedSearchResult) {
        // The index counts date headers, so it is used directly as a scroll position.
        val index = cellControllers.indexOfFirst { it.id == result.messageId }
        Log.d(TAG, "onSelectedSearchResult index: $index ${cellControllers.size}")
        searchTargetId = result.messageId

        // A loaded target clears the retry hook, rebuilds the list so the row is drawn as the
        // target, and scrolls to it. Otherwise the hook makes the next message emission rerun this
        // method until the target is in cellControllers.
        if (index >= 0) {
            setOnCallStartCallback(null)
            reloadList()
            onScrollToIndexCallback?.invoke(index)
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    setOnCallStartCallback {
                        onSelectedSearchResult(result)
                    }
                    startRemoteLoading()
                    setRequestBlocked(true)
                    activateSearch()
                } catch (e: Exception) {}
                finishRemoteLoading()
                setRequestBlocked(false)
            }
        }
    }

    // Does nothing before the first page arrives or while a search blocks paging. When the
    // interval store flags THOT_ID, only the loading state is cleared and no request is made.
    fun requestNextMessages() {
        if (rawMessages.firstOrNull() == null) return
        loggerApi.logDebug(TAG, "requestNextMessages")
        if (requestBlocked) {
            loggerApi.logDebug(TAG, "blocked requestNextMessages")
            return
        }
        if (apiRequestIntervalStore.isFlagged(THOT_ID)) {
            finishRemoteLoading()
            return
        }
        requestMessages()
    }
    // Fetches without checking requestBlocked or the interval flag, then marks every message read.
    fun refreshMessages() {
        requestMessages()
        readMessagesStateDataSource.markAllRead()
    }
    /**
     * Sends the text to THOT and scrolls to it; a text starting with a THOT command keeps the
     * command in the input for the next message.
     */
    fun sendMessage(text: String) {
        // If the send throws, the warning is logged and none of the following steps run, so there
        // is no scroll, reload or selection change. A message without a command clears the
        // selection, which also rebuilds the list.
        viewModelScope.launch {
            try {
                sendMessageToThotUseCase(text, Date())
                markScrollPending()
                onReloadCallback?.invoke()
                onSelectionClearedCallback?.invoke()
                val thotCommand = getThotModelCommandFromMessageUseCase.findCommandForMessage(text)
                if (thotCommand != null) onSearchCallback?.invoke("${thotCommand.text} ") else clearSelection()
            } catch (e: Exception) {
                loggerApi.logWarning(TAG, e.message.orEmpty())
            }
        }
    }

    fun cancelBotThinking() { botIsThinkingDataSource.stop() }
    fun activateSearch() { searchActive = true }
    fun isSearchActive(): Boolean = searchActive

    fun pauseAllAudio() {
        audioPlayers.values.forEach { it.pause() }
    }

    // The call is finished through the use case first, then ended on the messi client.
    fun endVideoCall() {
        finishVideoCallUseCase.finish()
        messiClient.endCall()
    }

    fun getForwardMessagesUseCase(): ForwardMessagesUseCase = forwardMessagesUseCase

    // Clears the set and rebuilds the list so rows lose their selected look; no selection callback
    // is invoked.
    fun clearSelection() {
        selectedMessages.clear()
        reloadList()
    }

    // Only selected file messages whose file type is compatible count; an empty selection or a
    // selection of text messages only gives false.
    fun hasThotCompatibleFile(): Boolean {
        return selectedMessages.any {
            if (it is ImMessageFile) {
                ThotCompatibleMimeTypes.isCompatible(it.fileType)
            } else false
        }
    }
    // endregion

    // region MezuNotifier overrides
    // The only notifier event this ViewModel acts on.
    override fun onImMessageUpdate(message: ImMessage) { readMessagesStateDataSource.markAllRead() }

    // These notifier callbacks ignore their events; they are implemented only to satisfy
    // MezuNotifier.
    override fun onReset() {}
    override fun onRetry() {}
    override fun onKeyValue(key: String, value: String) {}
    override fun onMessageList(messages: ArrayList<ZenleLinDetail>) {}
    override fun onJsonArray(json: JSONArray) {}
    override fun onJsonNotification(json: JSONObject) {}
    override fun onZenleLinDetail(detail: ZenleLinDetail) {}
    override fun onChannelMessage(message: ChannelMessage) {}
    override fun onImMessages(messages: List<ImMessage>) {}
    override fun onImMessage(message: ImMessage) {}
    override fun onImMessageSent(message: ImMessage) {}
    override fun onRangeChanged(first: Int, last: Int) {}
    override fun onRangeRemoved(first: Int, last: Int) {}
    override fun onJsonStatus(json: JSONObject) {}
    override fun onJsonSync(json: JSONObject) {}
    override suspend fun onJsonConfig(json: JSONObject) {}
    override fun onJsonUpdate(json: JSONObject) {}
    override suspend fun onJsonCommand(json: JSONObject) {}
    override fun onJsonSubscribe(json: JSONObject) {}
    override fun onJsonMute(json: JSONObject) {}
    override fun onJsonTick(json: JSONObject) {}
    override fun onJsonPing(json: JSONObject) {}
    override fun onJsonRead(json: JSONObject) {}
    override fun onJsonWrite(json: JSONObject) {}
    override fun onJsonTyping(json: JSONObject) {}
    override fun onJsonPresence(json: JSONObject) {}
    override fun onJsonCall(json: JSONObject) {}
    override fun onJsonAction(json: JSONObject) {}
    override fun onConnectionLost() {}
    override suspend fun onJsonSuspendEvent(json: JSONObject) {}
    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {}
    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}
    override fun onScheduledAck(event: ScheduledAckEvent) {}
    override fun onScheduledError(event: ScheduledErrorEvent) {}
    override fun onStart2() {}
    override fun onEnd() {}
    override fun onGenderDetected(event: DetectedGenderEvent) {}
    override fun onLanguageDetected(event: DetectedLanguageEvent) {}
    override fun onSocketPayload(payload: JSONObject) {}
    override fun onTextEvent(type: String, text: String) {}
    // endregion

    // region Lifecycle
    init {
        // Registers this instance as a notifier; onCleared unregisters it.
        mezuPresenceNotifier.registerNotifier(this)
        // Statuses are collected on IO; reloadList moves the rebuild itself to Main.
        viewModelScope.launch(Dispatchers.IO) {
            observeLocalUserStatusChanges()
        }
        // observeForever has no lifecycle owner, so the observer stays active until onCleared
        // removes it; LiveData requires this call on the main thread.
        botIsThinkingDataSource.getThinking().observeForever(thinkingObserver)

        // Collected on Main so that updateMessages changes cellControllers on the same thread as
        // the other rebuilds.
        viewModelScope.launch(Dispatchers.Main) {
            observeMessagesDataSource()
        }
        viewModelScope.launch(Dispatchers.Main) {
            observeDownloadedFileDataSourceUpdates()
        }
    }

    // Unregisters from the notifier and the thinking LiveData first, then pauses every audio
    // player, detaches its completion listener and empties the map.
    override fun onCleared() {
        mezuPresenceNotifier.unregisterNotifier(this)
        botIsThinkingDataSource.getThinking().removeObserver(thinkingObserver)
        audioPlayers.values.forEach {
            it.pause()
            it.setOnCompletionListener2(null)
        }
        audioPlayers.clear()
    }
    // endregion
}
