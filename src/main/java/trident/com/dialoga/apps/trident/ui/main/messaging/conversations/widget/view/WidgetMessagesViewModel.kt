package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetMessageFlags
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.external.widget.WidgetsMediator
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.MediatorDownloadFileTask
import trident.com.dialoga.apps.trident.ui.common.FileOpener
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.EditNoteRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetViewModelState
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.ChangeWidgetLanguageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.RequestWidgetDetailsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SendFileToWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SendWidgetMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.UserAcceptWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.datasources.FileTransmissionDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownload
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData
import trident.com.dialoga.apps.trident.utils.Event

/**
 * Messages of one widget conversation: maps them to cell controllers, sends text, files and typing
 * notices, accepts the widget and keeps the download and translation state of the screen.
 */
@Suppress("UNCHECKED_CAST")
class WidgetMessagesViewModel @AssistedInject constructor(
    @Assisted val widgetId: String,
    val application: Application,
    val widgetDataSource: WidgetDataSource,
    private val userDataSource: UserDataSource,
    val widgetsMediator: WidgetsMediator,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    val sendWidgetMessageUseCase: SendWidgetMessageUseCase,
    private val sendFileToWidgetUseCase: SendFileToWidgetUseCase,
    private val userAcceptWidgetUseCase: UserAcceptWidgetUseCase,
    val requestWidgetDetailsUseCase: RequestWidgetDetailsUseCase,
    private val changeWidgetLanguageUseCase: ChangeWidgetLanguageUseCase,
    val fileTransmissionDataSource: FileTransmissionDataSource,
    val cellControllerMapper: WidgetMessageCellControllerMapper,
    val downloadsManager: DownloadsManager,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    private val copiesFilesToDownloadsDirectory: CopiesFilesToDownloadsDirectory,
    private val fileOpener: FileOpener,
    val fileDownloadData: FileDownloadData,
    val tridentScope: TridentScope,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(widgetId: String): WidgetMessagesViewModel
    }

    val user get() = userDataSource.getUser()

    val widgetFlow: Flow<WidgetConversation?> =
        widgetDataSource.getWidgetFlow(widgetId)

    val messagesFlow: Flow<List<WidgetChatMessage>> =
        widgetDataSource.getWidgetMessagesFlow(widgetId)

    /** The widget's file transmissions, keyed by message id. */
    val mappedTransmissions: Flow<Map<String, FileTransmissionState>> =
        fileTransmissionDataSource.getTransmissionsFlow(widgetId).map { states ->
            states.associateBy { it.messageId }
        }

    val cellControllers = MutableLiveData<List<RecyclerViewAdapterCellController>>()

    /** Text shown in the status line (an image path once it is resolved). */
    val statusText = MutableLiveData<String>()

    val viewModelState = MutableLiveData<WidgetViewModelState>()

    val conversation = MutableLiveData<WidgetConversation>()

    /** The reason the widget closed, once, when the agent closed it here or it went to someone else. */
    val closeReasonEvent = MutableLiveData<Event<WidgetCloseReason>>()

    private val translationCode = MutableStateFlow<String?>(null)
    val translationCodeFlow: StateFlow<String?> = translationCode

    var editNoteListener: ((EditNoteRequest) -> Unit)? = null

    val throttledUpdater: suspend (List<RecyclerViewAdapterCellController>) -> Unit =
        { postCellControllers(it) }

    init {
        viewModelScope.launch { observeWidgetMessages() }
        viewModelScope.launch { widgetFlow.collect { it?.let { widget -> observeWidgetUpdatesStep(widget) } } }
    }

    fun postCellControllers(cellControllers: List<RecyclerViewAdapterCellController>) {
        this.cellControllers.postValue(cellControllers)
    }

    fun onConversationChanged(widgetConversation: WidgetConversation) {
        conversation.postValue(widgetConversation)
        viewModelState.postValue(WidgetViewModelState.of(widgetConversation))
        // A chat the visitor closed stays on screen with its "closed" line (WidgetMessagesInjector).
        if (widgetConversation.state == WidgetState.CLOSED && widgetConversation.closeReason != WidgetCloseReason.REMOTELY_CLOSED &&
            widgetConversation.closeReason != WidgetCloseReason.UNKNOWN) closeReasonEvent.postValue(Event(widgetConversation.closeReason))
    }

    fun sendTyping(text: String) {
        val user = user ?: return
        val widget = conversation.value ?: return
        // Typing notices only go out for a widget this user has accepted.
        if (widget.state != WidgetState.ACCEPTED) return
        widgetMezuPresenceManager.sendTypedEvent(user.userId, user.duid, widgetId, widget.widgetType)
    }

    /** A shortcut picked from the input's suggestions is sent as it stands. */
    fun onItemSelected(text: String) {
        viewModelScope.launch(Dispatchers.IO) { sendMessage(text, WidgetMessageFlags()) }
    }

    fun send(text: String) {
        viewModelScope.launch(Dispatchers.IO) { sendMessage(text, WidgetMessageFlags()) }
    }

    fun selectTargetLanguage(code: String) {
        translationCode.value = code
        viewModelScope.launch(Dispatchers.IO) { changeWidgetLanguageUseCase(widgetId, code) }
    }

    fun acceptWidget() {
        viewModelScope.launch(Dispatchers.IO) { userAcceptWidgetUseCase(widgetId) }
    }

    fun runAcceptWidgetPostChecks() {
        viewModelScope.launch(Dispatchers.IO) { getDetails() }
    }

    fun requestEditNote() {
        viewModelScope.launch(Dispatchers.IO) { editNote() }
    }

    fun sendFileToWidget(uri: Uri) {
        sendFileToWidgetUseCase.sendFile(SendFileToWidgetUseCase.Request(uri, widgetId))
    }

    fun sendFiles(uris: ArrayList<Uri>) {
        viewModelScope.launch(Dispatchers.IO) { onFilesSelected(uris) }
    }

    /** Opens a downloaded file; one not yet on the device is downloaded first. */
    fun openFile(file: DownloadableFile) {
        val download = fileDownloadData.getDownload(file.messageId)
        if (download != null && download.isFileAvailable(application)) {
            download.uri?.let { fileOpener.openFileUri(it) }
        } else {
            downloadFile(file)
        }
    }

    fun openOrDownload(file: WidgetChatMessageFile) = openFile(file)

    fun openFile(file: WidgetChatMessageFile) = openFile(file as DownloadableFile)

    fun showImage(imageId: String) = ShowImageCallback(this).invoke(imageId)

    fun showImageAsync(imageId: String) = ShowImageTask(this, imageId).run()

    fun downloadFile(file: DownloadableFile) {
        val download = fileDownloadData.getDownload(file.messageId) ?: FileDownload().also {
            fileDownloadData.addDownload(file.messageId, it)
        }
        // A download already running is left to finish.
        if (download.isInProgress()) return
        val state = FileTransmissionState(file.messageId, widgetId, 0, ProgressStatus.DOWNLOADING)
        download.task = MediatorDownloadFileTask(
            application, downloadedFileDataSource, file, downloadsManager, copiesFilesToDownloadsDirectory, tridentScope
        ).also {
            it.setAsyncResponse(DownloadProgressListener(this, file, state))
            it.execute()
        }
    }

    companion object {
        fun provideWidgetMessagesViewModel(
            assistedFactory: Factory,
            widgetId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(widgetId) as T
        }

        fun onViewModelStateChanged(viewModel: WidgetMessagesViewModel, state: WidgetViewModelState) {
            viewModel.viewModelState.postValue(state)
        }

        fun onWidgetConversationLoaded(viewModel: WidgetMessagesViewModel, conversation: WidgetConversation) {
            viewModel.onConversationChanged(conversation)
        }

        fun updateTitleRes(viewModel: WidgetMessagesViewModel, state: WidgetViewModelState) {
            viewModel.viewModelState.postValue(state)
        }
    }
}
