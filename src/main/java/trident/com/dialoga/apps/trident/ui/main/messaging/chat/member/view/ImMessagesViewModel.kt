/*
 * Backs a one-to-one chat screen with a single member. It observes that member's stored messages,
 * turns them into RecyclerView cell controllers with a date header at each day change, and
 * publishes them through LiveData. Paging, search jumps, sending text and files, opening audio and
 * images, and video calls are handed to injected use cases on coroutines. The screen learns of
 * selection, scroll and file events through nullable listener lambdas that it registers with the
 * setters. The message and controller lists are replaced as whole objects, with controller swaps
 * under the view model's own lock, and requestBlocked pauses paging while a search jump loads.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.dialoga.io.hallesKit.video.call.VideoRequiredPermissions
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import dispatch.MezuEventDispatcher
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.useCases.messaging.ThotAudioDownloadRequest
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.domain.mezu.CleanNotificationCenterMessagesUseCase
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.domain.mezu.MarkAsReadMessageUseCase
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.useCases.messaging.DownloadThotAudioFileUseCase
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.FinishVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallToMemberUseCase
import trident.com.dialoga.apps.trident.ui.common.FileOpener
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileSizeValidator
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.ChatActionBarActionItem
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.ImMessageCellControllerMapper
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MessagingEditTextState
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.MessageRequestLoad
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ForwardMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.GetInSearchNextRequestMemberMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.GetInSearchPreviousRequestMemberMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.GetNextRequestMemberMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.LoadNextAndPreviousMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.SendFileToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.ThotCompatibleMimeTypes
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult
import trident.com.dialoga.apps.trident.utils.PermissionRequest
import trident.com.dialoga.apps.trident.utils.PermissionRequester
import trident.com.dialoga.apps.trident.utils.throttleLatest
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Created through the assisted Factory below, so memberId is supplied per screen while everything
 * else is injected. As a MezuNotifier it is registered in init and unregistered in onCleared. Many
 * of the callbacks are empty and the rest forward to MezuEventDispatcher.
 */
class ImMessagesViewModel @AssistedInject constructor(
    @Assisted internal val memberId: String,
    private val appContext: Application,
    private val messiClient: MessiClient,
    internal val imMessageDataSource: ImMessageDataSource,
    private val mezuPresenceNotifier: MezuPresenceNotifier,
    internal val imContactListDataSource: IMContactListDataSource,
    private val userDataSource: UserDataSource,
    private val readMessagesStateDataSource: ReadMessagesStateDataSource,
    private val groupMemberStatusDataSource: GroupMemberStatusDataSource,
    private val fileOpener: FileOpener,
    internal val localContactStatusDataSource: LocalContactStatusDataSource,
    private val uploadFileSizeValidator: UploadFileSizeValidator,
    internal val downloadThotAudioFileUseCase: DownloadThotAudioFileUseCase,
    internal val markAsReadMessageUseCase: MarkAsReadMessageUseCase,
    internal val cleanNotificationCenterMessagesUseCase: CleanNotificationCenterMessagesUseCase,
    internal val loggerApi: LoggerApi,
    private val imMessageCellControllerMapper: ImMessageCellControllerMapper,
    private val fileProgressDataSource: FileProgressDataSource,
    internal val downloadedFileDataSource: DownloadedFileDataSource,
    private val getImageURLUseCase: GetImageURLUseCase,
    private val nextMessageRequestLoadingStateDataSource: NextMessageRequestLoadingStateDataSource,
    private val apiRequestIntervalStore: APIRequestIntervalStore,
    internal val videoCallToMemberUseCase: VideoCallToMemberUseCase,
    private val finishVideoCallUseCase: FinishVideoCallUseCase,
    val forwardMessagesUseCase: ForwardMessagesUseCase,
    private val permissionRequester: PermissionRequester,
    private val loadNextAndPreviousMessagesUseCase: LoadNextAndPreviousMessagesUseCase,
    private val getNextRequestMemberMessagesUseCase: GetNextRequestMemberMessagesUseCase,
    private val getInSearchNextRequestMemberMessagesUseCase: GetInSearchNextRequestMemberMessagesUseCase,
    private val getInSearchPreviousRequestMemberMessagesUseCase: GetInSearchPreviousRequestMemberMessagesUseCase,
    internal val emitMessageToMemberUseCase: EmitMessageToMemberUseCase,
    private val sendFileToMemberUseCase: SendFileToMemberUseCase,
    private val tridentScope: TridentScope,
) : ViewModel(), MezuNotifier {

    // Screen callbacks stored by the setOn… methods. Each stays null until it is registered, and
    // every call site uses ?.invoke, so an unregistered event is simply dropped.
    private var onFilesProcessed: (() -> Unit)? = null
    private var onFileSizeExceeded: (() -> Unit)? = null
    private var onScrollToBottom: (() -> Unit)? = null
    private var onScrollToPosition: ((Int) -> Unit)? = null
    private var onSelectedPosition: ((Int) -> Unit)? = null
    private var onSearchResultLoaded: (() -> Unit)? = null
    internal var onActionBarItemsChanged: ((List<ChatActionBarActionItem>) -> Unit)? = null
    private var onNoSelection: (() -> Unit)? = null
    private var onMultipleSelection: (() -> Unit)? = null
    private var onSelectionCleared: (() -> Unit)? = null
    private var onSingleSelection: (() -> Unit)? = null
    private var onCellAction: (() -> Unit)? = null
    // One-shot scroll request. observeMessagesDataSource sets it on every emission, and
    // flushScrollToBottom or removeMessage clear it when they fire onScrollToBottom.
    private var scrollToBottomPending = false

    // Local copy of the loading state. setLoadingStarted and resetLoadingState also write it to
    // nextMessageRequestLoadingStateDataSource, but setLoadingMessages changes only this field.
    private var loadingMessages = false
    // emitUserMessage attaches a reply only while this is true and exactly one message is
    // selected.
    private var replyAvailable = false

    // Marked volatile because IO coroutines in onSelectedSearchResult write it while the paging
    // entry points read it from the caller's thread. While it is true, requestNextMessages and
    // requestPastMessages return without loading.
    @Volatile
    private var requestBlocked = false

    // Chooses between ordinary paging and the in-search use cases. Only enableSearchMode writes it
    // here, and it only sets it to true.
    @Volatile
    private var searchMode = false

    // Replaced wholesale by setMessages on each data-source emission. Because it is copy-on-write,
    // a mapping pass on Dispatchers.Default can keep iterating its snapshot while removeMessage
    // deletes entries.
    @Volatile
    internal var messages: CopyOnWriteArrayList<ImMessage> = CopyOnWriteArrayList()
    // A plain ArrayList, so every read-modify-write of it here runs inside synchronized(this).
    private var cellControllers: MutableList<RecyclerViewAdapterCellController> = ArrayList()

    // Receives controller lists only from onCellControllerUpdated, which posts them, so it may be
    // fed from background threads.
    val cellControllersLiveData = MutableLiveData<List<RecyclerViewAdapterCellController>>()
    // Every rebuilt or patched controller list goes through throttleLatest, set up with a 300 ms
    // window in viewModelScope, before onCellControllerUpdated publishes it.
    private val onCellControllerShouldUpdate =
        throttleLatest(300L, viewModelScope, ::onCellControllerUpdated)

    val messageUpdateLiveData = MutableLiveData<ImMessage>()

    // A null status from the data source becomes UNKNOWN. With WhileSubscribed(5_000), the
    // upstream keeps running for 5,000 ms after the last collector stops, so a collector that
    // returns within that window gets the cached value without a restart.
    val presenceStateFlow: Flow<PresenceState> =
        groupMemberStatusDataSource.observeStatus(memberId)
            .map { it ?: PresenceState.UNKNOWN }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = PresenceState.UNKNOWN,
            )
    // The member's presence icon is shown once a presence other than UNKNOWN is known.
    val presenceIconVisible = presenceStateFlow.map { it != PresenceState.UNKNOWN }.asLiveData()

    // Starts as GROUP_MEMBER and is overwritten by resolveMember only when the contact list has an
    // entry for memberId.
    val contactTypeLiveData = MutableLiveData<ContactType>(ContactType.GROUP_MEMBER)

    // Initial contact built from memberId and fixed values. resolveMember replaces it when a
    // contact is found, and getContactName derives its names from this LiveData.
    val contactLiveData = MutableLiveData(Contact(memberId, "ToT", "", "", false, "", null, ContactType.GROUP_MEMBER, false, null, null))

    // Empty until resolveMember posts the found contact's name.
    val titleLiveData = MutableLiveData("")
    // Starts enabled with empty text. showEditTextMessage reposts it, enabled and with a string
    // resource, on every local status change.
    private val editTextStateLiveData = MutableLiveData(MessagingEditTextState(true, ""))
    val searchQueryLiveData = MutableLiveData<String?>(null)
    // Fetched once at construction for this memberId; later memberId-keyed loading writes go to
    // the same data source.
    val messageRequestLoad: MessageRequestLoad = nextMessageRequestLoadingStateDataSource.getMessageRequestLoad(memberId)

    // A HashSet, but isSelected and toggleSelection match entries by messageId rather than by set
    // equality.
    val selectedMessages = hashSetOf<ImMessage>()
    // Read once at construction. map sends its email, or "" when there is no user.
    private var currentUser: User? = userDataSource.getUser()

    internal val positionsByMessageId = hashMapOf<String, Int>()
    // Passed by reference to every map call so cells can share players. onCleared pauses each one
    // and then empties the map.
    private var audioPlayers = linkedMapOf<String, AudioPlayer>()

    // Carries the selection count as text, for example "3" when three messages are selected.
    val searchStatusLiveData = MutableLiveData<String>()

    // Id of the message a search jump targets. updateMessages flags that one message as a search
    // result and then clears the id, so only the first rebuild after a jump highlights it.
    private var searchSelectedMessageId = ""

    // Registration and the observers start here, and each observer launches its own coroutine in
    // viewModelScope. Two of them collect the same message flow: one rebuilds cells on
    // Dispatchers.Default, the other flushes the pending scroll on viewModelScope's default main
    // dispatcher.
    init {
        mezuPresenceNotifier.registerNotifier(this)
        resolveMember()
        observeLocalUserStatusChanges()
        observeMessagesDataSource()
        observeDownloadedFileDataSourceUpdates()
        observeMessageArrayUpdates()
    }

    // Matches by messageId, so a different instance of the same message counts as selected.
    private fun isSelected(message: ImMessage): Boolean = selectedMessages.any { it.messageId == message.messageId }

    // Removes every entry with the same id when the message is already selected, otherwise adds
    // it. It does not refresh the action bar; the callers do.
    internal fun toggleSelection(message: ImMessage) {
        if (isSelected(message)) {
            selectedMessages.removeAll { it.messageId == message.messageId }
            return
        }
        selectedMessages.add(message)
    }

    // Maps the selection count to screen events. For example, 2 selected posts "2", fires
    // onMultipleSelection and offers only Forward; 1 selected offers Reply and Forward; 0 fires
    // onNoSelection and onSelectionCleared and leaves the action bar items untouched.
    private fun updateSelectionActions() {
        if (selectedMessages.isNotEmpty()) {
            searchStatusLiveData.postValue(selectedMessages.size.toString())
            if (selectedMessages.size > 1) {
                onMultipleSelection?.invoke()
                onActionBarItemsChanged?.invoke(listOf(ChatActionBarActionItem.Forward))
            } else if (selectedMessages.size == 1) {
                onSingleSelection?.invoke()
                onActionBarItemsChanged?.invoke(listOf(ChatActionBarActionItem.Reply, ChatActionBarActionItem.Forward))
            }
        } else {
            onNoSelection?.invoke()
            onSelectionCleared?.invoke()
        }
    }

    // Re-maps one message off the main thread. It is handed to the mapper and the download
    // listeners so that a single cell can refresh without rebuilding the whole list.
    private fun reloadListUpdatingMessage(messageId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            suspendingReloadListUpdatingMessage(messageId)
        }
    }

    // Returns quietly if the message is no longer in the list. The controller is replaced only
    // when its id is found and its hash differs, so a progress tick that leaves the hash the same
    // publishes nothing. The list is copied before the swap so that a list already handed to the
    // throttle is never changed in place.
    private suspend fun suspendingReloadListUpdatingMessage(messageId: String) {
        val message = messages.firstOrNull { it.messageId == messageId } ?: return
        val cellController = map(message, false)
        synchronized(this) {
            val index = cellControllers.indexOfFirst { it.id == cellController.id }
            if (index >= 0 && cellController.hash != cellControllers[index].hash) {
                val updated = ArrayList(cellControllers)
                updated[index] = cellController
                cellControllers = updated
                onCellControllerShouldUpdate(updated)
            }
        }
    }

    // Marks loading around the ordinary paging use case. An exception is only logged, and the
    // loading state is reset on both the success and the failure path.
    private fun requestMessages() {
        loggerApi.logDebug(TAG, "requestMessages")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoadingStarted()
                getNextRequestMemberMessagesUseCase(memberId)
            } catch (e: Exception) {
                loggerApi.logDebug(TAG, "Exception: $e")
            }
            resetLoadingState()
        }
    }

    // Sets the search target before launching so the rebuild triggered by the loaded messages can
    // flag it. It also registers a listener that later looks up the target's position, which is -1
    // if it is not in the list. Paging is blocked for the whole load. If the load throws, the
    // loading state and the block are cleared and search mode is not entered.
    fun onSelectedSearchResult(result: SelectedSearchResult) {
        val index = cellControllers.indexOfFirst { it.id == result.messageId }

        Log.d(TAG, "onSelectedSearchResult index: $index ${cellControllers.size}")
        searchSelectedMessageId = result.messageId
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setOnSearchResultLoaded {
                    val position = cellControllers.indexOfFirst { it.id == result.messageId }
                    onSelectedPosition?.invoke(position)
                }
                setLoadingStarted()
                setRequestBlocked(true)
                loadNextAndPreviousMessagesUseCase.loadMessages(memberId, result.messageTime)
            } catch (e: Exception) {
                resetLoadingState()
                setRequestBlocked(false)
                return@launch
            }
            try {
                // Search mode is switched on only after the surrounding messages have loaded, so
                // the paging calls that follow use the in-search use cases.
                enableSearchMode()
            } catch (e: Exception) {
            }
            resetLoadingState()
            setRequestBlocked(false)
        }
    }

    // The member is marked read right away, without waiting for the request launched just before
    // to finish.
    fun loadMessages() {
        requestMessages()
        readMessagesStateDataSource.markMemberRead(memberId)
    }

    // Rebuilds every cell from the current message list, for example after a selection change that
    // affects many cells.
    fun reloadList() {
        viewModelScope.launch(Dispatchers.Default) {
            updateMessages(messages)
        }
    }

    // Requires a non-empty list, search mode, and no block, checked in that order. It anchors the
    // request on the last message's date in epoch milliseconds.
    fun requestPastMessages() {
        val lastMessage = messages.lastOrNull() ?: return
        if (!searchMode) {
            loggerApi.logDebug(TAG, "Only use when search")
            return
        }

        if (requestBlocked) {
            loggerApi.logDebug(TAG, "blocked requestPastMessages")
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoadingStarted()
                getInSearchPreviousRequestMemberMessagesUseCase(memberId, lastMessage.date.time)
            } catch (e: Exception) {
                loggerApi.logDebug(TAG, "Exception: $e")
            }
            resetLoadingState()
        }
    }

    // Each player's completion listener is detached before the map is cleared, so no player calls
    // back into this view model afterwards.
    override fun onCleared() {
        mezuPresenceNotifier.unregisterNotifier(this)
        for (player: AudioPlayer in audioPlayers.values) {
            player.pause()
            player.setOnCompletionListener2(null)
        }
        audioPlayers.clear()
    }

    // Gates are checked in order: empty list, block, the memberId's flag in
    // apiRequestIntervalStore, and then search mode. A flagged member only resets the loading
    // state. Outside search mode the ordinary request runs; inside it, the in-search request is
    // anchored on the first message.
    fun requestNextMessages() {
        if (messages.firstOrNull() == null) return
        loggerApi.logDebug(TAG, "requestNextMessages")

        if (requestBlocked) {
            loggerApi.logDebug(TAG, "blocked requestNextMessages")
            return
        }

        if (apiRequestIntervalStore.isFlagged(memberId)) {
            resetLoadingState()
            return
        }

        if (!searchMode) {
            requestMessages()
            return
        }

        loggerApi.logDebug(TAG, "requestMessages")
        // Reads the current list again rather than reusing the earlier check, since setMessages
        // may have swapped it in the meantime.
        val firstMessage = messages.firstOrNull() ?: return
        requestNextInSearchMessages(firstMessage)
    }

    // Sends the first message's date in epoch milliseconds as the anchor. Exceptions are logged,
    // and the loading state is reset afterwards in every case.
    private fun requestNextInSearchMessages(firstMessage: ImMessage) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setLoadingStarted()
                getInSearchNextRequestMemberMessagesUseCase(memberId, firstMessage.date.time)
            } catch (e: Exception) {
                loggerApi.logDebug(TAG, "Exception: $e")
            }
            resetLoadingState()
        }
    }

    // Clears both the local flag and the shared loading state for this memberId, so any UI that
    // reads messageRequestLoad sees the change too.
    internal fun resetLoadingState() {
        loadingMessages = false
        nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(memberId, false)
    }

    // Counterpart of resetLoadingState. Every launched load calls this first and resetLoadingState
    // last.
    internal fun setLoadingStarted() {
        loadingMessages = true
        nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(memberId, true)
    }

    // A reply is built only for a single selected message while reply is available. baseId is the
    // id up to its first dot: "abc.2" gives "abc", and an id with no dot is kept whole. A file
    // reply carries the filename and the message itself, while a text reply carries the message
    // text.
    fun emitUserMessage(msg: String) {
        val responseTo: ImResponseTo? = if (selectedMessages.size == 1 && replyAvailable) {
            val message = selectedMessages.first()
            val baseId = message.messageId.split(".")[0]
            if (message is ImMessageFile) {
                ImResponseTo(message.date.time, message.filename, message.messageId, baseId, message)
            } else {
                // A translated message keeps its original in originalText and the translation in text.
                val translatedText = if (message.originalText != null) message.text else null
                if (!translatedText.isNullOrEmpty()) {
                    ImResponseTo(message.date.time, translatedText, message.messageId, baseId)
                } else {
                    ImResponseTo(message.date.time, message.text, message.messageId, baseId)
                }
            }
        } else {
            null
        }
        // The timestamp is taken before the coroutine starts, so it records when the user sent the
        // message rather than when IO ran it.
        val date = Date()
        viewModelScope.launch(Dispatchers.IO) {
            emitMessageToMemberUseCase.emitMessage(memberId, msg, responseTo, date, null)
        }
    }

    private fun onScrollToBottomPending() {
        scrollToBottomPending = true
    }

    // Fires onScrollToBottom at most once per pending request and clears the flag first.
    internal fun flushScrollToBottom() {
        if (scrollToBottomPending) {
            scrollToBottomPending = false
            onScrollToBottom?.invoke()
        }
    }

    private fun setRequestBlocked(blocked: Boolean) {
        requestBlocked = blocked
    }

    // The JvmName avoids a clash with the JVM setter that the messages property already generates
    // under the same signature.
    @JvmName("replaceMessages")
    internal fun setMessages(messages: CopyOnWriteArrayList<ImMessage>) {
        this@ImMessagesViewModel.messages = messages
    }

    internal fun addSelectedMessage(message: ImMessage) {
        selectedMessages.add(message)
    }

    // Runs under the view model's lock. It removes the message from both lists by id and asks the
    // data source to mark it sent on Dispatchers.Default. It then publishes the changed controller
    // list and, because it sets the pending flag itself, always fires onScrollToBottom when a
    // listener is set. It is passed to the mapper as a cell callback.
    internal fun removeMessage(message: ImMessage) {
        synchronized(this) {
            scrollToBottomPending = true

            messages.removeAll { it.messageId == message.messageId }
            cellControllers.removeAll { it.id == message.messageId }

            viewModelScope.launch(Dispatchers.Default) {
                imMessageDataSource.markMessageSent(message.messageId)
            }
            onCellControllerShouldUpdate(cellControllers)
            if (scrollToBottomPending) {
                scrollToBottomPending = false
                onScrollToBottom?.invoke()
            }
        }
    }

    // Does nothing for an empty list or when there is no local user. It marks the member read only
    // when the newest message was sent by memberId and its id does not contain the local userId.
    internal fun markLastMessageAsRead(messages: List<ImMessage>) {
        val message = messages.lastOrNull() ?: return
        val localUser = userDataSource.getUser() ?: return
        if (!message.messageId.contains(localUser.userId) && message.sender == memberId) {
            readMessagesStateDataSource.markMemberRead(memberId)
        }
    }

    // Uses postValue, so it is safe to call from the IO collector in
    // observeLocalUserStatusChanges.
    internal fun showEditTextMessage() {
        val message = appContext.getString(R.string.messaging_activity_toot_message)
        editTextStateLiveData.postValue(MessagingEditTextState(true, message))
    }

    // A date header row: the cell mapper draws type 5 as the day's date.
    private fun dateSeparator(date: Date) =
        ImMessage(messageId = date.time.toString(), date = date, text = "", type = 5, sender = memberId, status = MessageStatus.SENT)

    // A completed download re-maps only that file's cell.
    private fun onFileDownloaded(file: ImMessageFile) {
        reloadListUpdatingMessage(file.messageId)
    }

    // The progress status itself is not read here; the re-mapped cell picks up its state through
    // the mapper.
    private fun onDownloadProgress(
        file: ImMessageFile,
        progress: ProgressStatus
    ) {
        reloadListUpdatingMessage(file.messageId)
    }

    internal fun openDownloadedFile(file: DownloadableFile) {
        fileOpener.openDownloadable(file)
    }

    // Pauses the players but keeps them in the map, unlike onCleared, which also detaches and
    // removes them.
    fun pauseAllAudio() {
        for (player in audioPlayers.values) {
            player.pause()
        }
    }

    // onFileSizeExceeded fires once for each rejected file. For example, three URIs with one too
    // large give one callback and two uploads. Uploads run one after another on tridentScope, so
    // they continue after this view model is cleared. onFilesProcessed fires right away, before
    // any upload finishes.
    fun onFilesSelected(uris: List<Uri>) {
        val filteredUris = mutableListOf<Uri>()

        for (uri in uris) {
            if (uploadFileSizeValidator.isWithinSizeLimit(uri)) {
                filteredUris.add(uri)
            } else {
                onFileSizeExceeded?.invoke()
            }
        }

        val validFileUris = ArrayList(filteredUris)
        if (validFileUris.isNotEmpty()) {
            tridentScope.launch(Dispatchers.IO) {
                for (validUri in validFileUris) {
                    sendFileToMember(validUri)
                }
            }
        }
        onFilesProcessed?.invoke()
    }

    // Each file gets its own send time, taken when its turn in the upload loop comes.
    internal suspend fun sendFileToMember(uri: Uri) {
        val date = Date()
        sendFileToMemberUseCase(uri, memberId, date)
    }

    // True as soon as one selected file message has a type accepted by ThotCompatibleMimeTypes;
    // text messages are skipped.
    fun hasMediaSelected(): Boolean {
        for (message in selectedMessages) {
            val file = message as? ImMessageFile ?: continue
            if (ThotCompatibleMimeTypes.isCompatible(file.fileType)) {
                return true
            }
        }
        return false
    }

    // Rebuilds every cell so selection marks disappear. It does not call updateSelectionActions,
    // so the selection callbacks are not fired.
    fun clearSelection() {
        selectedMessages.clear()
        reloadList()
    }

    fun enableSearchMode() {
        searchMode = true
    }

    fun isSearchMode(): Boolean {
        return searchMode
    }

    fun setReplyAvailable(replyAvailable: Boolean) {
        this.replyAvailable = replyAvailable
    }

    fun isReplyAvailable(): Boolean {
        return replyAvailable
    }

    fun setLoadingMessages(loading: Boolean) {
        loadingMessages = loading
    }

    fun isLoadingMessages(): Boolean {
        return loadingMessages
    }

    // Returns the mutable LiveData itself, so callers can also post to it.
    fun getEditTextState(): MutableLiveData<MessagingEditTextState> {
        return editTextStateLiveData
    }

    // A derived LiveData that follows every contact posted to contactLiveData.
    fun getContactName() = contactLiveData.map { it.name }

    fun setOnFilesProcessed(listener: (() -> Unit)?) {
        onFilesProcessed = listener
    }

    fun setOnNoSelection(listener: (() -> Unit)?) {
        onNoSelection = listener
    }

    fun setOnSelectionCleared(listener: (() -> Unit)?) {
        onSelectionCleared = listener
    }

    fun setOnMultipleSelection(listener: (() -> Unit)?) {
        onMultipleSelection = listener
    }

    fun setOnScrollToBottom(listener: (() -> Unit)?) {
        onScrollToBottom = listener
    }

    fun setOnSelectedPosition(listener: ((Int) -> Unit)?) {
        onSelectedPosition = listener
    }

    fun getOnSelectedPosition(): ((Int) -> Unit)? {
        return onSelectedPosition
    }

    fun setOnActionBarItemsChanged(listener: ((List<ChatActionBarActionItem>) -> Unit)?) {
        onActionBarItemsChanged = listener
    }

    fun getOnActionBarItemsChanged(): ((List<ChatActionBarActionItem>) -> Unit)? {
        return onActionBarItemsChanged
    }

    fun setOnFileSizeExceeded(listener: (() -> Unit)?) {
        onFileSizeExceeded = listener
    }

    fun setOnAttachmentRequested(listener: (() -> Unit)?) {}

    fun setOnCameraRequested(listener: (() -> Unit)?) {}

    fun setOnScrollToPosition(listener: ((Int) -> Unit)?) {
        onScrollToPosition = listener
    }

    fun setOnVideoCallRequested(listener: (() -> Unit)?) {}

    fun setOnSingleSelection(listener: (() -> Unit)?) {
        onSingleSelection = listener
    }

    fun setOnSearchResultLoaded(listener: (() -> Unit)?) {
        onSearchResultLoaded = listener
    }

    fun getOnSearchResultLoaded(): (() -> Unit)? {
        return onSearchResultLoaded
    }

    fun setOnCellAction(listener: (() -> Unit)?) {
        onCellAction = listener
    }

    // When audio recording and camera are both already granted, the call starts at once. Otherwise
    // the required and optional lists from VideoRequiredPermissions are requested, and the call
    // continues from the request's callback.
    fun requestVideoCall() {
        val permissions = VideoRequiredPermissions(appContext)
        val requiredPermissions = permissions.getRequiredPermissions().toList()
        val optionalPermissions = permissions.getOptionalPermissions().toList()

        if (permissionRequester.hasRecordAudioPermission() && permissionRequester.hasCameraPermission()) {
            continueVideoCall()
            return
        }
        permissionRequester.request(PermissionRequest(requiredPermissions, optionalPermissions) {
            continueVideoCall()
        })
    }

    // Starts the call to memberId on Dispatchers.IO.
    internal fun continueVideoCall() {
        viewModelScope.launch(Dispatchers.IO) {
            videoCallToMemberUseCase(memberId)
        }
    }

    // Runs the finish use case before telling the messi client to end the call.
    fun finishVideoCall() {
        finishVideoCallUseCase.finish()
        messiClient.endCall()
    }

    // postValue lets the throttled updates arrive from any thread.
    private fun onCellControllerUpdated(cellControllers: List<RecyclerViewAdapterCellController>) {
        cellControllersLiveData.postValue(cellControllers)
    }

    // The shared mapper's action listener is reset on every call so it always holds the current
    // onCellAction. The view model's own handlers are passed as callbacks, so cell taps, reads,
    // image and audio opening, single-cell reloads and removal all lead back here.
    suspend fun map(message: ImMessage, isSearchResult: Boolean): RecyclerViewAdapterCellController {
        imMessageCellControllerMapper.setActionListener(onCellAction)
        val ownerEmail = currentUser?.email ?: ""
        return imMessageCellControllerMapper.map(
            ownerEmail,
            message,
            isSearchResult,
            viewModelScope,
            audioPlayers,
            ::isSelected,
            ::itemSimpleSelected,
            ::itemLongSelected,
            ::markAsRead,
            ::showImage,
            ::reloadListUpdatingMessage,
            ::downloadAndOpenAudioFile,
            ::removeMessage,
        )
    }

    // Builds a complete new controller list and checks for cancellation before each message. A
    // cancelled pass discards its partial list and publishes nothing. For example, two messages on
    // one day and a third on the next give header, m1, m2, header, m3, which is five controllers.
    internal suspend fun updateMessages(messages: List<ImMessage>) {
        val newControllers = ArrayList<RecyclerViewAdapterCellController>()
        var previousMessage: ImMessage? = null

        for (message in messages) {
            if (!currentCoroutineContext().isActive) break
            try {
                // A date header is inserted before the first message and whenever the day changes
                val lastMessage = previousMessage
                // Day boundaries are compared with Calendar.getInstance, so year, month and day
                // follow the device's default time zone.
                if (lastMessage == null) {
                    newControllers.add(map(dateSeparator(message.date), false))
                } else {
                    val previousCalendar = Calendar.getInstance()
                    previousCalendar.time = lastMessage.date
                    val currentCalendar = Calendar.getInstance()
                    currentCalendar.time = message.date
                    if (previousCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR) ||
                        previousCalendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH) ||
                        previousCalendar.get(Calendar.DAY_OF_MONTH) != currentCalendar.get(Calendar.DAY_OF_MONTH)
                    ) {
                        newControllers.add(map(dateSeparator(message.date), false))
                    }
                }

                // Hooks the file's progress task on every pass. COMPLETED goes to onFileDownloaded
                // and any other status to onDownloadProgress, and both re-map just that cell.
                if (message is ImMessageFile) {
                    val task = fileProgressDataSource.getTask(message.fileKey)
                    task.setStatusListener { status ->
                        if (status == ProgressStatus.COMPLETED) onFileDownloaded(message) else onDownloadProgress(message, status)
                    }
                }
                // The match is consumed here, so later rebuilds render the message normally.
                val isSearchResult = searchSelectedMessageId == message.messageId
                if (isSearchResult) {
                    searchSelectedMessageId = ""
                }
                newControllers.add(map(message, isSearchResult))
                // previousMessage advances only after a successful mapping. A message that throws
                // is logged and skipped, and the next one is compared with the last message that
                // mapped.
                previousMessage = message
            } catch (e: Exception) {
                loggerApi.logDebug(TAG, "imMessageCellControllerMapper.map $message $e")
                loggerApi.logDebug(TAG, "imMessageCellControllerMapper.map ${message.text}")
            }
        }

        // Only an active pass replaces cellControllers and publishes, so a cancelled rebuild
        // cannot overwrite the results of a newer one.
        if (currentCoroutineContext().isActive) {
            Log.d(TAG, "onCellControllerShouldUpdate updated in active context")
            synchronized(this) {
                cellControllers = newControllers
            }
            onCellControllerShouldUpdate(newControllers)
        } else {
            Log.d(TAG, "onCellControllerShouldUpdate not updated, non active context")
        }
    }

    // A plain tap changes the selection only while a selection already exists; with nothing
    // selected it does nothing.
    private fun itemSimpleSelected(message: ImMessage) {
        if (selectedMessages.isEmpty()) return
        toggleSelection(message)
        updateSelectionActions()
        reloadListUpdatingMessage(message.messageId)
    }

    // A long press starts or extends the selection and never deselects. The pressed cell is
    // re-mapped to show its mark.
    private fun itemLongSelected(message: ImMessage) {
        if (!isSelected(message)) {
            addSelectedMessage(message)
        }
        updateSelectionActions()
        reloadListUpdatingMessage(message.messageId)
    }

    // Runs the read use case off the main thread and does not wait for its result.
    private fun markAsRead(message: ImMessage) {
        viewModelScope.launch(Dispatchers.Default) {
            markAsReadMessageUseCase(message)
        }
    }

    // The file is opened only after the download use case returns, because both steps run in order
    // in the same coroutine.
    internal fun downloadAndOpenAudioFile(file: ImMessageFile) {
        viewModelScope.launch(Dispatchers.IO) {
            downloadThotAudioFileUseCase(ThotAudioDownloadRequest(file.messageId, file.filename, file.fileKey))
            openDownloadedFile(file)
        }
    }

    // Does nothing when the URL cannot be resolved to a URI.
    internal fun showImage(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val uri = getImageURLUseCase.resolveImageUri(url) ?: return@launch
            fileOpener.openFileUri(uri)
        }
    }

    // When no contact is found, the initial contact, type and empty title stay in place.
    private fun resolveMember() {
        viewModelScope.launch(Dispatchers.Default) {
            val contact = imContactListDataSource.findContact(memberId) ?: return@launch
            contactLiveData.postValue(contact)
            contactTypeLiveData.postValue(contact.type)
            titleLiveData.postValue(contact.name)
        }
    }

    // The emitted status value is ignored; every emission simply reposts the edit-text state.
    private fun observeLocalUserStatusChanges() {
        viewModelScope.launch(Dispatchers.IO) {
            localContactStatusDataSource.observeStatus().collect {
                showEditTextMessage()
            }
        }
    }

    // Each emission is handled in order: swap in the list, mark the member read, request a scroll,
    // and rebuild all cells. collect runs the block for one emission before taking the next.
    private fun observeMessagesDataSource() {
        viewModelScope.launch(Dispatchers.Default) {
            imMessageDataSource.observeMessages(memberId).collect { messages ->
                setMessages(CopyOnWriteArrayList(messages))
                markLastMessageAsRead(messages)
                onScrollToBottomPending()
                updateMessages(messages)
            }
        }
    }

    // Rebuilds from whatever list is current when a stored download changes.
    private fun observeDownloadedFileDataSourceUpdates() {
        viewModelScope.launch(Dispatchers.Default) {
            // A stored download changes which cells show "open" instead of "download".
            downloadedFileDataSource.observeAll().collect {
                updateMessages(messages)
            }
        }
    }

    // Runs on viewModelScope's main dispatcher, so onScrollToBottom is invoked there.
    private fun observeMessageArrayUpdates() {
        viewModelScope.launch {
            imMessageDataSource.observeMessages(memberId).collect {
                flushScrollToBottom()
            }
        }
    }

    // Dagger generates this factory; memberId is the only per-instance argument.
    @AssistedFactory
    interface Factory {
        fun create(memberId: String): ImMessagesViewModel
    }

    companion object {
        private const val TAG = "ImMessagesViewModel"
    }

    // The MezuNotifier callbacks from here through onMessageList are empty, so events of these
    // kinds are ignored by this view model.
    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onStart2() {
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override suspend fun onExternalConversationMessage(
        conversationId: String,
        conversationMessage: ExternalConversationMessage
    ) {
    }

    override suspend fun onJsonConfig(response: JSONObject) {
    }

    override fun onRetry() {
    }

    override fun onJsonAction(response: JSONObject) {
    }

    override suspend fun onJsonCommand(response: JSONObject) {
    }

    override fun onJsonWrite(response: JSONObject) {
    }

    override fun onJsonUpdate(response: JSONObject) {
    }

    override fun onRangeRemoved(positionStart: Int, itemCount: Int) {
    }

    override fun onRangeChanged(positionStart: Int, itemCount: Int) {
    }

    override fun onReset() {
    }

    override fun onJsonPresence(payload: JSONObject) {
    }

    override fun onJsonSync(payload: JSONObject) {
    }

    override fun onJsonCall(response: JSONObject) {
    }

    override fun onJsonNotification(response: JSONObject) {
    }

    override fun onEnd() {
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    override suspend fun onJsonSuspendEvent(response: JSONObject) {
    }

    override suspend fun onScheduledExternalMessage(conversationScheduledMessage: ExternalConversationScheduledMessage) {
    }

    override fun onJsonTyping(payload: JSONObject) {
    }

    override fun onConnectionLost() {
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    // The remaining MezuNotifier callbacks pass their events straight to MezuEventDispatcher.
    override fun onScheduledError(event: ScheduledErrorEvent) = MezuEventDispatcher.onScheduledError(event)
    override fun onKeyValue(key: String, value: String) = MezuEventDispatcher.onKeyValue(key, value)
    override fun onJsonArray(json: JSONArray) = MezuEventDispatcher.onJsonArray(json)
    override fun onImMessageUpdate(message: ImMessage) = MezuEventDispatcher.onImMessageUpdate(message)
    override fun onImMessages(messages: List<ImMessage>) = MezuEventDispatcher.onImMessages(messages)
    override fun onImMessage(message: ImMessage) = MezuEventDispatcher.onImMessage(message)
    override fun onImMessageSent(message: ImMessage) = MezuEventDispatcher.onImMessageSent(message)
    override fun onJsonSubscribe(json: JSONObject) = MezuEventDispatcher.onJsonSubscribe(json)
    override fun onJsonMute(json: JSONObject) = MezuEventDispatcher.onJsonMute(json)
    override fun onJsonPing(json: JSONObject) = MezuEventDispatcher.onJsonPing(json)
    override fun onJsonRead(json: JSONObject) = MezuEventDispatcher.onJsonRead(json)
    override fun onSocketPayload(payload: JSONObject) = MezuEventDispatcher.onSocketPayload(payload)
    override fun onTextEvent(type: String, text: String) = MezuEventDispatcher.onTextEvent(type)
}
