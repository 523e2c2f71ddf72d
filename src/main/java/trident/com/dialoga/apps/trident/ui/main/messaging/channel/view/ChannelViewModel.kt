/*
 * Drives the conversation screen for one channel. It turns the channel's message flow into
 * RecyclerView cell controllers, adding date header cells, and hands each new list to a 200 ms
 * throttled wrapper that publishes it through LiveData. It registers itself as a presence notifier
 * so it can react to new-message and typing events. A one-second main-looper loop keeps a typing
 * indicator current, and a selection set decides the action bar items and the reply target used by
 * sendMessage. The channel record loads asynchronously in init, so sending, marking read and
 * paging do nothing until it arrives.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.domain.mezu.CleanNotificationCenterChannelMessagesUseCase
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.parsers.ParserImMessagingFile
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileSizeValidator
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.ForwardChannelMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.MarkAsReadChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.RequestPreviousChannelMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase.SendFileToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.utils.convertRawChannelMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.ChatActionBarActionItem
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.MessageRequestLoad
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToGroupUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.ThotCompatibleMimeTypes
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesUpdater
import trident.com.dialoga.apps.trident.utils.throttleLatest
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Created through Factory, with the channel id supplied at creation time and everything else
 * injected. Of the MezuNotifier callbacks, only onChannelMessage and the chat-id overload of
 * onJsonTyping do any work here.
 */
class ChannelViewModel @AssistedInject constructor(
    @Assisted private val channelId: String,
    private val context: Application,
    val downloadedFileDataSource: DownloadedFileDataSource,
    private val mezuPresenceNotifier: MezuPresenceNotifier,
    val imContactListDataSource: IMContactListDataSource,
    private val userDataSource: UserDataSource,
    val channelDataStore: ChannelDataStore,
    private val readMessagesStateDataSource: ReadMessagesStateDataSource,
    internal val channelMessageDataSource: ChannelMessageDataSource,
    private val tridentScope: TridentScope,
    private val unreadChannelMessagesUpdater: UnreadChannelMessagesUpdater,
    private val markAsReadChannelUseCase: MarkAsReadChannelUseCase,
    private val uploadFileSizeValidator: UploadFileSizeValidator,
    private val cleanNotificationCenterChannelMessagesUseCase: CleanNotificationCenterChannelMessagesUseCase,
    private val channelMessageCellControllerMapper: ChannelMessageCellControllerMapper,
    private val fileProgressDataSource: FileProgressDataSource,
    private val requestPreviousChannelMessagesUseCase: RequestPreviousChannelMessagesUseCase,
    private val apiRequestIntervalStore: APIRequestIntervalStore,
    private val nextMessageRequestLoadingStateDataSource: NextMessageRequestLoadingStateDataSource,
    internal val getImageURLUseCase: GetImageURLUseCase,
    val forwardChannelMessagesUseCase: ForwardChannelMessagesUseCase,
    private val emitMessageToChannelUseCase: EmitMessageToChannelUseCase,
    private val emitMessageToGroupUseCase: EmitMessageToGroupUseCase,
    private val sendFileToChannelUseCase: SendFileToChannelUseCase,
) : ViewModel(), MezuNotifier {

    // Set by a Default-dispatcher coroutine started in init and null until channelDataStore.get
    // returns. Every path that needs it either returns early or skips its work while it is null.
    private var currentChannel: Channel? = null
    // Each flow emission replaces the whole reference with a fresh copy, while removeMessage edits
    // the current list in place. The field is Volatile so coroutines on Default see the latest
    // reference.
    @Volatile
    var messages: CopyOnWriteArrayList<ChannelMessage> = CopyOnWriteArrayList()
    // Replaced wholesale by updateMessages, suspendingReloadListUpdatingMessage and removeMessage,
    // which build a new list rather than editing the one already handed to
    // onCellControllerShouldUpdate.
    private var currentCellControllers: MutableList<RecyclerViewAdapterCellController> = ArrayList()
    // Written only by onCellControllerUpdated. Producers of a new list go through
    // onCellControllerShouldUpdate instead of calling it directly.
    private val cellControllers = MutableLiveData<List<RecyclerViewAdapterCellController>>()
    // Every rebuild, whether full, single-cell or after a removal, calls this throttleLatest
    // wrapper. It is built with a 200 value and viewModelScope.
    private val onCellControllerShouldUpdate: (List<RecyclerViewAdapterCellController>) -> Unit =
        throttleLatest(200, viewModelScope, ::onCellControllerUpdated)
    internal val title = MutableLiveData<String?>(null)
    private val visibility = MutableLiveData<Int>()
    private val typingText = MutableLiveData<String>()
    // Becomes true when a previous-page request is issued. It is reset on every message emission,
    // by onPreviousLoaded, and when the interval store flags the channel.
    var isRequestingPrevious = false
        private set
    // Fetched once at construction for this channel id. Later loading changes go through the data
    // source by channelId, and getLoadingState returns this same object.
    private val loadingState: MessageRequestLoad =
        nextMessageRequestLoadingStateDataSource.getMessageRequestLoad(channelId)
    // Raised by markUpdating during removeMessage. It is lowered again by clearUpdatingFlag and at
    // the end of updateMessages.
    private var messageUpdating = false
    private var onFilesRejected: (() -> Unit)? = null
    // Maps a contact name to the epoch millis of that contact's last typing event. It is written
    // inside withContext(Main) and read by the main-looper loop, so every access happens on the
    // main thread.
    private val typingUsers = HashMap<String, Long>()
    // Runs the self-reposting typing refresh on the main looper. onCleared removes all its
    // callbacks, which is the only thing that ends the loop.
    private var handler: Handler? = null
    private val actionBarTitle: MutableLiveData<String?> = MutableLiveData()
    private var canReply: Boolean = false
    // Filled by tap and long press. isSelected and itemSimpleSelected compare entries by id, while
    // add relies on ChannelMessage's own equality.
    internal val selectedMessages: HashSet<ChannelMessage> = hashSetOf()

    // Passed into every map call, so cells share players by key across list rebuilds. onCleared
    // pauses the players, detaches their completion listeners and empties the map.
    private var audioPlayers: LinkedHashMap<String, AudioPlayer> = linkedMapOf()

    // Screen callbacks fired from updateSelectionState. Each one is nullable and is skipped when
    // unset.
    private var onMultipleSelected: (() -> Unit)? = null
    private var onSelectionCleared: (() -> Unit)? = null
    private var onSingleSelected: (() -> Unit)? = null
    internal var actionBarCallback: ((List<ChatActionBarActionItem>) -> Unit)? = null
    private var onSelectionEmpty: (() -> Unit)? = null

    init {
        // Registration comes first so socket events for this channel reach the ViewModel from the
        // start. unregisterNotifier in onCleared is the matching step.
        mezuPresenceNotifier.registerNotifier(this)
        viewModelScope.launch(Dispatchers.Default) {
            currentChannel = channelDataStore.get(channelId)
        }
        userDataSource.getUser()
        handler = Handler(Looper.getMainLooper())
        // Refreshes the typing indicator every second
        handler!!.postDelayed(object : Runnable {
            override fun run() {
                // An IllegalStateException from the indicator update is swallowed. The repost
                // after the try block still runs, so one failed tick does not stop the loop.
                try {
                    updateTypingIndicator()
                } catch (e: IllegalStateException) {
                }
                // Each run schedules the next one a second later. The first run happens
                // immediately because the initial delay is 0.
                handler!!.postDelayed(this, 1000)
            }
        }, 0)
        // A cell can ask for its own refresh. The mapper forwards the message id to
        // onMessageReloadRequested, which ends in a single-cell recompute.
        channelMessageCellControllerMapper.setOnReloadMessage { messageId -> onMessageReloadRequested(messageId) }
        // Each collectLatest suspends for as long as its flow lives. The two observers therefore
        // need separate coroutines, or the second would never start.
        viewModelScope.launch(Dispatchers.Default) {
            observeMessages()
        }
        viewModelScope.launch(Dispatchers.Default) {
            observeDownloadedFileDataSourceUpdates()
        }
    }

    override fun onStart2() {}

    // Teardown stops the typing loop first. It then silences and releases every audio player,
    // stops receiving socket events and refreshes the unread counter for this channel one last
    // time.
    override fun onCleared() {
        handler?.removeCallbacksAndMessages(null)
        audioPlayers.values.forEach {
            it.pause()
            it.setOnCompletionListener2(null)
        }
        audioPlayers.clear()
        mezuPresenceNotifier.unregisterNotifier(this)
        unreadChannelMessagesUpdater.update(channelId)
    }

    // Does nothing until init has loaded currentChannel.
    fun markChannelAsRead() {
        currentChannel?.let {
            markAsReadChannelUseCase.markAsRead(it)
        }
    }

    // Each URI over the size limit is dropped, and onFilesRejected fires once per dropped URI. For
    // example, with three URIs of which two are too large, the callback runs twice and one file is
    // sent. If nothing passes the check, no coroutine is launched.
    fun onFilesSelected(uris: List<Uri>) {
        val filteredUris = uris.filter {
            if (uploadFileSizeValidator.isWithinSizeLimit(it)) {
                return@filter true
            } else {
                onFilesRejected?.invoke()
                return@filter false
            }
        }
        val urisToSend = ArrayList(filteredUris)
        if (urisToSend.isNotEmpty()) {
            // Runs on tridentScope rather than viewModelScope, using the IO dispatcher.
            tridentScope.launch(Dispatchers.IO) {
                onFilesSelectedSend(urisToSend)
            }
        }
    }

    // Sends one file at a time in list order, waiting for each use case call before starting the
    // next.
    private suspend fun onFilesSelectedSend(uris: List<Uri>) {
        uris.forEach { uri ->
            sendFileToChannel(uri)
        }
    }

    // Returns silently if the channel has not loaded yet. The use case receives the Channel
    // object, not just the id.
    internal suspend fun sendFileToChannel(uri: Uri) {
        val channel = currentChannel ?: return
        sendFileToChannelUseCase(uri, channel)
    }

    // The reply, if any, is taken from the selection. Only CHANNEL uses the channel path; every
    // other type goes out as a group message. With no channel loaded yet nothing is sent.
    fun sendMessage(text: String) {
        val channel = currentChannel ?: return
        val responseTo = getResponseTo()
        // The creation date is captured at call time, not when the IO coroutine eventually runs.
        val creationDate = Date()
        tridentScope.launch(Dispatchers.IO) {
            when (channel.type) {
                Channel.Type.CHANNEL -> emitMessageToChannelUseCase.emitMessage(channelId, text, responseTo, creationDate, null)
                else -> emitMessageToGroupUseCase.emitMessage(channelId, text, responseTo, creationDate, null)
            }
        }
        // Only the set is emptied. Unlike clearSelection, this does not rebuild the cell list.
        selectedMessages.clear()
    }

    // The unread counter updates synchronously on the caller's thread. Removing the channel's
    // notifications happens afterwards on IO.
    public fun clearNotificationCenter() {
        unreadChannelMessagesUpdater.update(channelId)
        viewModelScope.launch(Dispatchers.IO) {
            cleanNotificationCenterChannelMessagesUseCase.clearChannelNotifications(channelId)
        }
    }

    // The status value is not inspected. Any status change simply recomputes that message's cell.
    private fun onFileProgressStatus(messageId: String, status: ProgressStatus) {
        reloadUpdatedMessage(messageId)
    }

    private fun reloadUpdatedMessage(messageId: String) {
        reloadListUpdatingMessage(messageId)
    }

    // Called for every progress tick of a file task, so each tick launches one single-cell
    // recompute.
    private fun onMessageUpdated(messageId: String) {
        reloadUpdatedMessage(messageId)

    }

    // Only a loaded channel issues the request and raises both loading flags. markChannelUnread
    // runs in either case.
    fun loadPreviousMessages() {
        if (currentChannel != null) {
            requestPreviousChannelMessagesUseCase.requestPreviousMessages(currentChannel!!)
            isRequestingPrevious = true
            nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(channelId, true)
        }
        readMessagesStateDataSource.markChannelUnread(channelId)
    }

    // Clears only the local flag. The shared loading state is lowered when the message flow emits.
    fun onPreviousLoaded(moreMessages: Boolean) {
        isRequestingPrevious = false
    }

    // Does nothing while no messages are loaded. With messages present, a channel flagged by the
    // interval store stops loading. Otherwise another older page is requested, provided the
    // channel has loaded.
    fun updateLoadingState() {
        if (messages.firstOrNull() == null) {
            return
        }
        if (apiRequestIntervalStore.isFlagged(channelId)) {
            isRequestingPrevious = false
            nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(channelId, false)
        } else if (currentChannel != null) {
            requestPreviousChannelMessagesUseCase.requestPreviousMessages(currentChannel!!)
            isRequestingPrevious = true
            nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(channelId, true)
        }
    }

    fun setOnFilesRejected(onFilesRejected: (() -> Unit)?) {
        this.onFilesRejected = onFilesRejected
    }

    // Selection, tap, long press, image and removal go through the ChannelMessageIsSelected to
    // ChannelRemoveMessage lambdas, so each cell reads the live selection state.
    suspend fun map(
        message: ChannelMessage,
        child: ChannelMessage?
    ): RecyclerViewAdapterCellController {
        // Also passes viewModelScope, the single-message reload function and the shared
        // audioPlayers map, so a cell can refresh itself and reuse players.
        return channelMessageCellControllerMapper.mapToController(
            message,
            child,
            userDataSource.getUser()?.userId ?: "",
            ChannelMessageIsSelected(this),
            ChannelMessageClick(this),
            ChannelMessageLongClick(this),
            ChannelShowImage(this),
            viewModelScope,
            ::reloadListUpdatingMessage,
            ChannelRemoveMessage(this),
            audioPlayers
        )
    }

    // LiveData.setValue must be called on the main thread, so whatever invokes this has to be on
    // it.
    internal fun onCellControllerUpdated(cellControllers: List<RecyclerViewAdapterCellController>) {
        this.cellControllers.value = cellControllers
    }

    // Each emission replaces messages, rebuilds every controller and then lowers both loading
    // flags. collectLatest cancels a rebuild that is still running when a newer list arrives.
    private suspend fun observeMessages() {
        channelMessageDataSource.getChannelMessagesFlow(channelId).collectLatest { result ->
            messages = CopyOnWriteArrayList(result)
            updateMessages(result)
            isRequestingPrevious = false
            nextMessageRequestLoadingStateDataSource.setMessageRequestLoading(channelId, false)
        }
    }

    // Any change in downloaded files triggers a full rebuild from the current messages. If
    // observeAll returns null, nothing is observed and this returns at once.
    private suspend fun observeDownloadedFileDataSourceUpdates() {
        downloadedFileDataSource.observeAll()?.collectLatest { reloadList() }
    }

    private suspend fun deleteMessage(message: ChannelMessage) {
        channelMessageDataSource.clearChannelMessages(message.id)
    }

    // Builds the full controller list in message order, inserting a header cell before the first
    // message and wherever the calendar day changes. For example, messages on day 1 at 10:00, day
    // 1 at 11:00 and day 2 at 09:00 give five cells: header, m1, m2, header, m3. The finished list
    // is stored in currentCellControllers and pushed through the throttle.
    private suspend fun updateMessages(messages: List<ChannelMessage>) {
        val cellControllers = mutableListOf<RecyclerViewAdapterCellController>()
        var previousMessage: ChannelMessage? = null
        for (message in messages) {
            // A date header cell is inserted before the first message and whenever the day changes
            if (previousMessage == null) {
                (
                        cellControllers.add(
                            map(
                                ChannelMessage.create(message.date),
                                null
                            )
                        ))
            } else {
                // The comparison uses year, month and day-of-month from Calendar.getInstance, that
                // is, in the default time zone and locale. Two messages at 23:59 and 00:01
                // therefore get a header between them.
                val messagePreviousDate = Calendar.getInstance()
                messagePreviousDate.time = previousMessage.date
                val messageDate = Calendar.getInstance()
                messageDate.time = message.date
                if (messagePreviousDate[Calendar.YEAR] != messageDate[Calendar.YEAR] || messagePreviousDate[Calendar.MONTH] != messageDate[Calendar.MONTH] || messagePreviousDate[Calendar.DAY_OF_MONTH] != messageDate[Calendar.DAY_OF_MONTH]) {
                    (
                            cellControllers.add(
                                map(
                                    ChannelMessage.create(message.date),
                                    previousMessage
                                )
                            ))
                }
            }
            // File messages get status and progress listeners on the task found by their key, so
            // upload or download progress refreshes just that message's cell.
            if (message is ChannelMessageFile) {
                val messageId = message.id
                val task: ProgressTask = fileProgressDataSource.getTask(message.key)
                task.setStatusListener { s -> onFileProgressStatus(messageId, s) }
                task.setProgressListener { onMessageUpdated(messageId) }
            } else if (message.effectiveMessageType == 9 || message.effectiveMessageType == 10) {
                // Messages whose effective type is 9 or 10 are converted first. They get the same
                // listeners only when the conversion yields a ChannelMessageFile, and the
                // listeners use the converted message's id and key.
                val parsedMessage = message.convertRawChannelMessage()
                if (parsedMessage is ChannelMessageFile) {
                    val messageId = parsedMessage.id
                    val task: ProgressTask = fileProgressDataSource.getTask(parsedMessage.key)
                    task.setStatusListener { s -> onFileProgressStatus(messageId, s) }
                    task.setProgressListener { onMessageUpdated(messageId) }
                }
            }
            (
                    cellControllers.add(
                        map(
                            message,
                            previousMessage
                        )
                    ))
            previousMessage = message
        }
        currentCellControllers = cellControllers
        onCellControllerShouldUpdate(currentCellControllers)
        if (messageUpdating) {
            messageUpdating = false
        }
    }

    // Rebuilds everything from the current messages on Default, for example after a selection
    // change or a file download.
    fun reloadList() {
        viewModelScope.launch(Dispatchers.Default) {
            updateMessages(messages)
        }
    }

    internal fun reloadListUpdatingMessage(messageId: String) {
        viewModelScope.launch(Dispatchers.Default) {
            suspendingReloadListUpdatingMessage(messageId)
        }
    }

    // Works on a snapshot of messages. It finds the message by id, re-maps it with its predecessor
    // (null at index 0) and replaces the controller with the same id only if its hash changed. It
    // does nothing if either the message or its controller is missing.
    private suspend fun suspendingReloadListUpdatingMessage(messageId: String) {
        val messages = this.messages.toList()
        var messageIndex = -1
        for (i in messages.indices) {
            if (messages[i].id == messageId) {
                messageIndex = i
                break
            }
        }
        if (messageIndex < 0) {
            return
        }
        val message = messages[messageIndex]
        val latestCellController =
            if (messageIndex > 0) map(message, messages[messageIndex - 1]) else map(
                message,
                null
            )
        // Holding the reference keeps the index search and the copy consistent even if another
        // rebuild swaps currentCellControllers meanwhile.
        val cellControllersSnapshot = currentCellControllers
        var cellControllerIndex = -1
        for (i in cellControllersSnapshot.indices) {
            val cellController = cellControllersSnapshot[i]
            if (cellController.id == latestCellController.id) {
                cellControllerIndex = i
                break
            }
        }
        if (cellControllerIndex >= 0) {
            // Equal hashes mean the cell did not change, so no new list is published.
            if (latestCellController.hash != cellControllersSnapshot[cellControllerIndex].hash) {
                val updatedCellControllers = ArrayList(cellControllersSnapshot)
                updatedCellControllers[cellControllerIndex] = latestCellController
                currentCellControllers = updatedCellControllers
                onCellControllerShouldUpdate(currentCellControllers)
            }
        }
    }

    // Applies only to this channel. It marks the channel unread, refreshes the unread counter and
    // then marks the channel read through the use case, in that order.
    override fun onChannelMessage(channelMessage: ChannelMessage) {
        if (channelMessage.channelId == channelId) {
            readMessagesStateDataSource.markChannelUnread(channelMessage.channelId)
            unreadChannelMessagesUpdater.update(channelId)
            markChannelAsRead()
        }
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {}

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}

    override suspend fun onExternalConversationMessage(
        id: String,
        externalConversationMessage: ExternalConversationMessage
    ) {
    }

    override suspend fun onScheduledExternalMessage(externalConversationScheduledMessage: ExternalConversationScheduledMessage) {}

    override suspend fun onJsonCommand(response: JSONObject) {}

    override fun onJsonAction(response: JSONObject) {}

    override suspend fun onJsonSuspendEvent(response: JSONObject) {}

    // Reacts only to channel typing events whose chat id is this channel. The contact lookup runs
    // on IO.
    override fun onJsonTyping(isChannel: Boolean, chatId: String, from: String) {
        if (isChannel && this.channelId == chatId) {
            viewModelScope.launch(Dispatchers.IO) {
                onTypingChannelEvent(from)
            }
        }
    }

    override fun onJsonWrite(response: JSONObject) {}

    override fun onJsonCall(response: JSONObject) {}

    override fun onJsonSync(response: JSONObject) {}

    override fun onJsonTyping(response: JSONObject) {}

    override fun onGenderDetected(event: DetectedGenderEvent) {}

    override fun onJsonPresence(response: JSONObject) {}

    override fun onConnectionLost() {}

    override fun onLanguageDetected(event: DetectedLanguageEvent) {}

    override fun onRetry() {}

    override fun onEnd() {}

    override fun onJsonUpdate(response: JSONObject) {}

    override fun onRangeChanged(positionStart: Int, itemCount: Int) {}

    override fun onJsonStatus(response: JSONObject) {}

    override fun onJsonNotification(response: JSONObject) {}

    override fun onRangeRemoved(start: Int, length: Int) {}

    override fun onReset() {}

    override fun onKeyValue(key: String, value: String) {}

    override fun onJsonArray(json: JSONArray) {}

    override fun onImMessageUpdate(message: ImMessage) {}

    override fun onImMessages(messages: List<ImMessage>) {}

    override fun onImMessage(message: ImMessage) {}

    override fun onImMessageSent(message: ImMessage) {}

    override suspend fun onJsonConfig(json: JSONObject) {}

    override fun onJsonSubscribe(json: JSONObject) {}

    override fun onJsonMute(json: JSONObject) {}

    override fun onJsonTick(json: JSONObject) {}

    override fun onJsonPing(json: JSONObject) {}

    override fun onJsonRead(json: JSONObject) {}

    override fun onScheduledError(event: ScheduledErrorEvent) {}

    override fun onSocketPayload(payload: JSONObject) {}

    override fun onTextEvent(type: String, text: String) {}

    // Unknown user ids are ignored; entries are keyed by contact name with the current time.
    private suspend fun onTypingChannelEvent(rawUserId: String) {
        imContactListDataSource.findContact(rawUserId)?.let {
            // The map is switched to Main because updateTypingIndicator iterates and prunes it on
            // the main looper.
            withContext(Dispatchers.Main) {
                typingUsers[it.name] = Date().time
            }
        }
    }

    // Sorts users by whether their last typing time is within 5000 ms. For example, with now at
    // 10000, Ann at 4000 is dropped (4000 < 5000) and Bob at 8000 stays. The text then lists only
    // Bob, joined with ", ". With no active users the indicator is hidden and the previous text is
    // left as it was.
    private fun updateTypingIndicator() {
        val now = Date()
        val activeUsers: MutableList<String> = mutableListOf()
        val inactiveUsers: MutableList<String> = mutableListOf()
        // Users who have not typed for five seconds are dropped
        for (user in typingUsers.keys) {
            val lastTyped = typingUsers[user]
            if (lastTyped!! < now.time - 5000) {
                inactiveUsers.add(user)
            } else {
                activeUsers.add(user)
            }
        }
        // Removal happens after the loop because removing keys while iterating the HashMap would
        // throw ConcurrentModificationException.
        for (userId in inactiveUsers) {
            typingUsers.remove(userId)
        }
        if (activeUsers.isEmpty()) {
            visibility.value = View.GONE
        } else {
            visibility.value = View.VISIBLE
            typingText.value = String.format(
                context.resources.getString(R.string.kt_chat_member_is_typing),
                TextUtils.join(
                    ", ",
                    activeUsers
                )
            )
        }
    }

    // Target of the mapper's reload hook set in init.
    internal fun onMessageReloadRequested(messageId: String) {
        reloadUpdatedMessage(messageId)
    }

    fun setOnMultipleSelected(onMultipleSelected: (() -> Unit)?) {
        this.onMultipleSelected = onMultipleSelected
    }

    fun setOnSelectionCleared(onSelectionCleared: (() -> Unit)?) {
        this.onSelectionCleared = onSelectionCleared
    }

    fun setOnSingleSelected(onSingleSelected: (() -> Unit)?) {
        this.onSingleSelected = onSingleSelected
    }

    fun setActionBarCallback(callback: ((List<ChatActionBarActionItem>) -> Unit)?) {
        actionBarCallback = callback
    }

    fun getActionBarCallback(): ((List<ChatActionBarActionItem>) -> Unit)? {
        return actionBarCallback
    }

    fun setOnSelectionEmpty(onSelectionEmpty: (() -> Unit)?) {
        this.onSelectionEmpty = onSelectionEmpty
    }

    fun setOnUnusedA(listener: (() -> Unit)?) {
    }

    fun setOnUnusedB(listener: (() -> Unit)?) {
    }

    fun setReplyEnabled(canReply: Boolean) {
        this.canReply = canReply
    }

    fun getCellControllers(): MutableLiveData<List<RecyclerViewAdapterCellController>> {
        return cellControllers
    }

    fun getTitle(): MutableLiveData<String?> {
        return title
    }

    fun getTypingText(): MutableLiveData<String> {
        return typingText
    }

    fun getVisibility(): MutableLiveData<Int> {
        return visibility
    }

    fun getLoadingState(): MessageRequestLoad {
        return loadingState
    }

    // Posts the selection count as the action bar title. More than one selected message offers
    // Forward only; exactly one offers Reply and Forward. An empty set fires both cleared
    // callbacks and leaves the action bar callback untouched.
    internal fun updateSelectionState() {
        if (selectedMessages.isNotEmpty()) {
            actionBarTitle.postValue(selectedMessages.size.toString())
            if (selectedMessages.size > 1) {
                onMultipleSelected?.invoke()
                actionBarCallback?.invoke(listOf(ChatActionBarActionItem.Forward))
            } else if (selectedMessages.size == 1) {
                onSingleSelected?.invoke()
                actionBarCallback?.invoke(listOf(
                    ChatActionBarActionItem.Reply,
                    ChatActionBarActionItem.Forward
                ))
            }
        } else {
            onSelectionCleared?.invoke()
            onSelectionEmpty?.invoke()
        }
    }

    // Compares ids by walking the whole set, so two message objects with the same id count as the
    // same selection.
    internal fun isSelected(message: ChannelMessage): Boolean {
        if (selectedMessages.isNotEmpty()) {
            for (selectedMessage in selectedMessages) {
                if (message.id == selectedMessage.id) {
                    return true
                }
            }
        }
        return false
    }

    // A tap toggles selection. Every entry with the same id is removed if one is present;
    // otherwise the message is added.
    internal fun itemSimpleSelected(message: ChannelMessage) {
        if (isSelected(message)) {
            selectedMessages.removeAll { it.id == message.id }
            return
        }
        selectedMessages.add(message)
    }

    // A long press only adds, so long-pressing an already selected message keeps it selected.
    internal fun itemLongSelected(message: ChannelMessage) {
        selectedMessages.add(message)
    }

    // Posts the URL through title with postValue, so it can be called from any thread.
    private fun showImage(url: String) {
        title.postValue(url)
    }

    private fun clearUpdatingFlag() {
        if (messageUpdating) {
            messageUpdating = false
        }
    }

    private fun markUpdating() {
        messageUpdating = true
    }

    // Synchronized so concurrent removals cannot interleave their edits of messages and
    // currentCellControllers. It removes the message and its cell by id, starts the stored
    // deletion on Default and publishes the shortened list. Date header cells are left as they
    // are.
    @Synchronized
    internal fun removeMessage(message: ChannelMessage) {
        markUpdating()
        messages.removeAll { it.id == message.id }
        currentCellControllers = currentCellControllers.filterNot {
            it.id == message.id
        }.toMutableList()
        viewModelScope.launch(Dispatchers.Default) {
            deleteMessage(message)
        }
        onCellControllerShouldUpdate(currentCellControllers)
        clearUpdatingFlag()
    }

    // True as soon as any selected file message has a kind that ThotCompatibleMimeTypes accepts.
    fun hasThotCompatibleFileSelected(): Boolean {
        for (message in selectedMessages) {
            if (message is ChannelMessageFile && ThotCompatibleMimeTypes.isCompatible(message.getFileKind())) {
                return true
            }
        }
        return false
    }

    // Rebuilds the list so every cell re-reads the now empty selection.
    fun clearSelection() {
        selectedMessages.clear()
        reloadList()
    }

    fun getSelectedMessages(): HashSet<ChannelMessage> {
        return selectedMessages
    }

    // Returns null unless replies are enabled and exactly one message is selected. kind is the
    // id's text before its first dot, so an id "a.b" gives "a". The preview is chosen in this
    // order: a downloaded file's stored descriptor, then a body recognised as a file message, then
    // the body's "text" field, and finally the raw body.
    fun getResponseTo(): ImResponseTo? {
        val selectedMessagesLength = selectedMessages.size
        if (!canReply || selectedMessagesLength != 1) {
            return null
        }
        val selectedMessage = selectedMessages.first()
        val kind = selectedMessage.id.split(".")[0]
        val body = selectedMessage.message
        if (selectedMessage is ChannelMessageFile && selectedMessage.downloadedPath != null) {
            // downloadedPath is parsed as a JSON file descriptor here. Any exception, including a
            // null parse result, falls through to the checks on the body.
            try {
                val messageFile = ParserImMessagingFile().parseImMessageFile(
                    JSONObject(
                        selectedMessage.downloadedPath
                    )
                )!!
                return ImResponseTo(
                    selectedMessage.date.time,
                    body,
                    selectedMessage.id,
                    kind,
                    messageFile,
                    selectedMessage.downloadedPath
                )
            } catch (ignored: Exception) {
            }
        }
        // For a file body, the filename becomes the reply text. If the JSON fails to parse, the
        // raw body is used with no file attached.
        if (FileMessageChecker().isFileMessage(body)) {
            return try {
                val messageFile =
                    ParserImMessagingFile().parseImMessageFile(JSONObject(body))!!
                ImResponseTo(
                    selectedMessage.date.time,
                    messageFile.filename,
                    selectedMessage.id,
                    kind,
                    messageFile,
                    body
                )
            } catch (e: JSONException) {
                ImResponseTo(
                    selectedMessage.date.time,
                    body,
                    selectedMessage.id,
                    kind,
                    null,
                    null
                )
            }
        }
        // A plain body is tried as JSON with a "text" field. When that fails, the body is used as
        // is.
        return try {
            ImResponseTo(
                selectedMessage.date.time,
                JSONObject(body).getString("text"),
                selectedMessage.id,
                kind,
                null,
                null
            )
        } catch (e: JSONException) {
            ImResponseTo(
                selectedMessage.date.time,
                body,
                selectedMessage.id,
                kind,
                null,
                null
            )
        }
    }

    // Dagger generates the implementation; create supplies the assisted channelId.
    @AssistedFactory
    interface Factory {
        fun create(channelId: String): ChannelViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory and the channel id in a ViewModelProvider.Factory, so
         * ViewModelProvider can build this ViewModel for the given channel.
         */
        @JvmStatic
        fun provideChannelViewModel(factory: Factory, channelId: String): ViewModelProvider.Factory =
            ChannelViewModelProvideFactory(factory, channelId)
    }

}
