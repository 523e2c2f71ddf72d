/*
 * Turns the messages of one widget record into a list of recycler cell controllers, which the view
 * observes through cellControllers. Construction registers with the presence notifier and deletes
 * the record's history. Each detail update and each download callback calls updateTable, which
 * rebuilds the whole list on the IO dispatcher under a mutex. Messages are sorted into remote or
 * local cells and into file or text cells. File cells read downloadProgress and the
 * downloaded-file store to decide whether to show the progress bar, the download button and the
 * open button.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import dispatch.MezuEventDispatcher
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.zenlelin.ZenleLinMediator
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetailMessage
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.parsers.ParserImMessagingFile
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.ui.common.FileOpener
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController

/**
 * Shows the transcript of one widget record. As a MezuNotifier it reacts only to
 * onZenleLinDetail, rebuilding the cell list; every other callback is a no-op.
 */
@HiltViewModel
class ZenleLinTranscriptionViewModel @Inject constructor(
    val context: Application,
    savedStateHandle: SavedStateHandle,
    zenleLinMediator: ZenleLinMediator,
    private val mezuPresenceNotifier: MezuPresenceNotifier,
    private val fileMessageChecker: FileMessageChecker,
    private val parserImMessagingFile: ParserImMessagingFile,
    val downloadsManager: DownloadsManager,
    val downloadedFileDataSource: DownloadedFileDataSource,
    val fileOpener: FileOpener,
    val copiesFilesToDownloadsDirectory: CopiesFilesToDownloadsDirectory,
    val tridentScope: TridentScope,
) : ViewModel(), MezuNotifier {

    /**
     * Stays null until the first onZenleLinDetail; until then the table builds as an empty
     * list.
     */
    private var zenleLinDetail: ZenleLinDetail? = null

    /**
     * The pattern HH:mm gives 24-hour times in the default locale, read once at construction; for
     * example, a message sent at 2:05 pm local time shows "14:05". Rebuilds use this shared
     * formatter only while holding rebuildMutex, so only one coroutine formats at a time.
     */
    private val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    /**
     * Runs the table rebuilds one at a time.
     */
    private val rebuildMutex = Mutex()

    /**
     * Maps each file to its last reported download percentage; the two download tap responses
     * write it and remove the entry on completion. Every rebuild parses a fresh ImMessageFile, so
     * a stored value is found only when ImMessageFile's equals and hashCode match the new object.
     */
    internal val downloadProgress: LinkedHashMap<ImMessageFile, Int> = linkedMapOf()

    /**
     * Receives a complete new list on every rebuild, posted from the IO dispatcher.
     */
    val cellControllers: MutableLiveData<List<RecyclerViewAdapterCellController>> by lazy {
        MutableLiveData()
    }

    init {
        // This registration is undone in onCleared.
        mezuPresenceNotifier.registerNotifier(this)
        // The record id needs at least four dot-separated parts, or the indexing below throws; a
        // missing id becomes an empty string, which splits into a single part. For example,
        // "a.b.c.d.e" gives the history key "WIDGETHISTORY.b.c.d".
        val zenleLinIdChunks: List<String> = savedStateHandle.get<String>(WIDGET_RECORD_ID).run {
            (this ?: "").split(".")
        }
        // The history key is "WIDGETHISTORY" followed by the second to fourth parts of the record id.
        zenleLinMediator.deleteHistory(
            listOf(
                "WIDGETHISTORY",
                zenleLinIdChunks[1],
                zenleLinIdChunks[2],
                zenleLinIdChunks[3]
            ).joinToString(".")
        )
    }

    // A download counts as running while its progress is between 1 and 99.
    private fun isDownloadInProgress(file: ImMessageFile) =
        downloadProgress.containsKey(file) &&
        downloadProgress.getOrDefault(file, 100) in 1..99

    /**
     * Builds the cell for a file message whose isWidget flag is unset. The message text must be
     * JSON that the parser turns into a file, since a null result throws at the !!. The file takes
     * the message timestamp as its date and fileKey as its messageId.
     */
    private suspend fun getTranscriptionMessageLocalFileCellController(
        message: ZenleLinDetailMessage
    ): RecyclerViewAdapterCellController {
        val jsonObject = JSONObject((message.text))
        val file = parserImMessagingFile.parseImMessageFile(jsonObject)!!.apply {
            date = Date(message.timestamp)
            messageId = fileKey
        }
        // The value is copied to a new name so the listener below can declare its own file
        // property from it; inside that object, file would name the property itself.
        val messageFile = file
        // fileSize falls back to 0 when the JSON lacks it. Progress shows 0 when no entry exists,
        // and each button flag queries downloadedFileDataSource separately by the file's absolute
        // path.
        val data = TranscriptionMessageLocalFileViewholderData(
            text = file.filename,
            dateText = timeFormat.format(Date(message.timestamp)),
            fileSize = FileSizeTranslator.formatSize(jsonObject.optLong("fileSize", 0)),
            progress = downloadProgress.getOrDefault(file, 0),
            isProgressBarVisible = isDownloadInProgress(file),
            isDownloadButtonVisible = getShowDownloadButton(file),
            isOpenButtonVisible = getShowOpenButton(file)
        )
        val controller =
            TranscriptionMessageLocalFileCellController(
                context,
                data,
                object : TranscriptionMessageLocalFileCellControllerListener {
                    // The qualified this is needed because a plain this here is the listener
                    // object.
                    override val viewModel get() = this@ZenleLinTranscriptionViewModel
                    override val file = messageFile
                })
        // The message timestamp, as a string, is the first argument, so two messages with the same
        // millisecond timestamp get equal values; the data's hashCode string is the second.
        return RecyclerViewAdapterCellController(
            message.timestamp.toString(),
            data.hashCode().toString(),
            controller
        )
    }

    /**
     * Same steps as the local file cell but with remote views; used for messages whose isWidget
     * flag is set.
     */
    private suspend fun getTranscriptionMessageRemoteFileCellController(
        message: ZenleLinDetailMessage
    ): RecyclerViewAdapterCellController {
        val jsonObject = JSONObject((message.text))
        val file = parserImMessagingFile.parseImMessageFile(jsonObject)!!.apply {
            date = Date(message.timestamp)
            messageId = fileKey
        }
        val messageFile = file
        val data = TranscriptionMessageRemoteFileViewholderData(
            text = file.filename,
            dateText = timeFormat.format(Date(message.timestamp)),
            fileSize = FileSizeTranslator.formatSize(jsonObject.optLong("fileSize", 0)),
            progress = downloadProgress.getOrDefault(file, 0),
            isProgressBarVisible = isDownloadInProgress(file),
            isDownloadButtonVisible = getShowDownloadButton(file),
            isOpenButtonVisible = getShowOpenButton(file)
        )
        val controller =
            TranscriptionMessageRemoteFileCellController(
                context,
                data,
                object : TranscriptionMessageRemoteFileCellControllerListener {
                    override val viewModel get() = this@ZenleLinTranscriptionViewModel
                    override val file = messageFile
                })
        return RecyclerViewAdapterCellController(
            message.timestamp.toString(),
            data.hashCode().toString(),
            controller
        )
    }

    /**
     * Maps each message, in order, to one of four cells: isWidget picks remote over local, and the
     * file check picks a file cell over a text cell. A null detail or null message list gives an
     * empty list. Suspend calls are allowed inside map because map is inline.
     */
    private suspend fun getMessageCellControllers(): List<RecyclerViewAdapterCellController> {
        return zenleLinDetail?.messages?.map { widget ->
            if (widget.isWidget)
                if (fileMessageChecker.isFileMessage(widget.text))
                    getTranscriptionMessageRemoteFileCellController(widget)
                else {
                    val data = TranscriptionMessageRemoteViewholderData(
                        text = widget.text,
                        dateText = timeFormat.format(Date(widget.timestamp))
                    )
                    val controller = TranscriptionMessageRemoteCellController(data)
                    RecyclerViewAdapterCellController(
                        widget.timestamp.toString(),
                        data.hashCode().toString(),
                        controller
                    )
                }
            else
                if (fileMessageChecker.isFileMessage(widget.text))
                    getTranscriptionMessageLocalFileCellController(widget)
                else {
                    val data = TranscriptionMessageLocalViewholderData(
                        text = widget.text,
                        dateText = timeFormat.format(Date(widget.timestamp))
                    )
                    val controller = TranscriptionMessageLocalCellController(data)
                    RecyclerViewAdapterCellController(widget.timestamp.toString(), data.hashCode().toString(), controller)
                }
        }.orEmpty()
    }

    /**
     * Called by onZenleLinDetail and by the download responses on every progress or completion
     * event. It runs on the IO dispatcher because file cells make suspend data-source lookups, and
     * it uses postValue because that thread is not the main thread. The mutex keeps two rebuilds
     * from building lists at the same time. Each rebuild posts a full list, so the last one posted
     * is what observers keep.
     */
    internal fun updateTable() {
        viewModelScope.launch(Dispatchers.IO) {
            rebuildMutex.withLock {
                cellControllers.postValue(getMessageCellControllers())
            }
        }
    }

    /**
     * Replaces any earlier detail entirely; the rebuild combines the new messages with whatever
     * download progress is already stored.
     */
    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
        this.zenleLinDetail = zenleLinDetail
        updateTable()
    }

    /**
     * Shows the download button only when no downloaded record matches the file's absolute path
     * and the file has no progress entry. An entry of 0 hides this button, and
     * isDownloadInProgress also reports false for 0, so neither the download button nor the bar
     * shows until progress reaches 1.
     */
    private suspend fun getShowDownloadButton(file: ImMessageFile): Boolean {
        val checker = downloadedFileDataSource
            .findByName(file.resolveAbsolutePath(this.context))
        val isBeingDownloaded = this.downloadProgress[file] != null
        return checker == null && isBeingDownloaded.not()
    }

    /**
     * True whenever a downloaded record matches the path, regardless of progress. Because the
     * download button requires no match, the two buttons never show together.
     */
    private suspend fun getShowOpenButton(file: ImMessageFile): Boolean {
        val checker = downloadedFileDataSource
            .findByName(file.resolveAbsolutePath(this.context))
        return checker != null
    }

    override fun onConnectionLost() {
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onRangeChanged(
        startIndex: Int,
        count: Int
    ) {
    }

    override fun onRangeRemoved(
        startIndex: Int,
        count: Int
    ) {
    }

    /**
     * Undoes the registration made in init when the view model is cleared.
     */
    override fun onCleared() {
        mezuPresenceNotifier.unregisterNotifier(this)
    }

    override suspend fun onExternalConversationMessage(
        subscriptionId: String,
        message: ExternalConversationMessage
    ) {
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
    }

    override fun onJsonNotification(response: JSONObject) {
    }

    override fun onReset() {
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    override fun onJsonSync(response: JSONObject) {
    }

    override fun onJsonCall(response: JSONObject) {
    }

    override fun onEnd() {
    }

    override suspend fun onJsonSuspendEvent(jso: JSONObject) {
    }

    override suspend fun onJsonConfig(jso: JSONObject) {
    }

    override fun onJsonAction(response: JSONObject) {
    }

    override suspend fun onJsonCommand(jso: JSONObject) {
    }

    override fun onJsonPresence(response: JSONObject) {
    }

    override fun onRetry() {
    }

    override fun onJsonWrite(response: JSONObject) {
    }

    override fun onJsonUpdate(response: JSONObject) {
    }

    override fun onJsonTyping(response: JSONObject) {
    }

    override fun onStart2() {
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    /**
     * From here on, callbacks hand the event to MezuEventDispatcher instead of ignoring it;
     * onTextEvent passes on only the type, not the text.
     */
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

    companion object {
        // Key under which SavedStateHandle holds the record id that init splits.
        private const val WIDGET_RECORD_ID = "widget_record_id"
    }
}
