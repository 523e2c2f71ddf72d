package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import android.content.Context
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManagerKt
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageDateCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageLocalAudioFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageLocalFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageLocalForwardedTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageLocalImageFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageLocalResponseToFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageLocalResponseToTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageLocalTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageLocalVideoFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageRemoteAudioFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageRemoteFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageRemoteForwardedTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageRemoteImageFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageRemoteResponseToFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageRemoteResponseToTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageRemoteTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageRemoteVideoFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.adapters.MessageUnsentLocalFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageDateCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalAudioFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalForwardedTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalImageFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalVideoFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteAudioFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteForwardedTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteImageFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteVideoFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageUnsentLocalFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.DownloadAndOpenMediaFileUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.DownloadFileToDownloadsFolderUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.OpenExternalFileUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.PauseAudioUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.PlayAudioUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.SeekAudioUseCase

/**
 * Maps an ImMessage of a member or THOT chat to the RecyclerView cell controller for its row: the
 * adapter builds the row's view model, the controller carries the click, download, audio and error
 * callbacks.
 */
class ImMessageCellControllerMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tridentScope: TridentScope,
    val downloadsManager: DownloadsManagerKt,
    private val audioPlayerDataSource: AudioPlayerDataSource,
    private val imContactListDataSource: IMContactListDataSource,
    private val loggerApi: LoggerApi,
    moshi: Moshi,
    private val fileProgressDataSource: FileProgressDataSource,
    private val getImageURLUseCase: GetImageURLUseCase,
    val downloadAndOpenMediaFileUseCase: DownloadAndOpenMediaFileUseCase,
    val downloadFileToDownloadsFolderUseCase: DownloadFileToDownloadsFolderUseCase,
    private val externalFileLocationResolver: ExternalFileLocationResolver,
    val openExternalFileUseCase: OpenExternalFileUseCase,
    private val pauseAudioUseCase: PauseAudioUseCase,
    val playAudioUseCase: PlayAudioUseCase,
    private val seekAudioUseCase: SeekAudioUseCase,
) {
    private val dateFormatters = DateFormatters()
    private val moshiUnsentFileDecoder = MoshiUnsentFileDecoder(moshi)
    private val messageStatusIconAssets = MessageStatusIconAssets

    /** Runs after a cell's own callback, so the screen can react to any cell action. */
    var listener: (() -> Unit)? = null

    fun setActionListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    /** Errors from cell callbacks are logged, not rethrown. */
    fun handleException(e: Exception) {
        loggerApi.logError(e, TAG, e.toString())
    }

    /** True only when the resolver finds a location for the file key. */
    suspend fun doesFileExist(file: ImMessageFile): Boolean {
        return externalFileLocationResolver.resolveLocation(file.fileKey) != null
    }

    /**
     * Dispatch is on the message type: -9 unsent local file, 5 date separator, 1 and 2 remote and
     * local text, 9 and 10 local and remote files, 11 and 12 remote and local replies to text, 13
     * and 14 remote and local replies to a file. Any other type is shown as remote text.
     */
    suspend fun map(
        userId: String,
        message: ImMessage,
        isHighlighted: Boolean,
        scope: CoroutineScope,
        audioPlayers: MutableMap<String, AudioPlayer>,
        isSelected: (ImMessage) -> Boolean,
        onClick: (ImMessage) -> Unit,
        onLongClick: (ImMessage) -> Unit,
        markAsRead: (ImMessage) -> Unit,
        showImage: (String) -> Unit,
        reloadMessage: (String) -> Unit,
        downloadAndOpenAudioFile: (ImMessageFile) -> Unit,
        removeMessage: (ImMessage) -> Unit,
    ): RecyclerViewAdapterCellController {
        val df = dateFormatters.getShortDateFormatter()
        val click = { onClick(message) }
        val longClick = { onLongClick(message) }
        // Incoming rows are marked as read when bound; the screen's listener runs after.
        val onBound = { scope.launch { messageCallbackCoroutine({ markAsRead(message) }, message, this@ImMessageCellControllerMapper) }; Unit }
        val onException: (Exception) -> Unit = { handleException(it) }

        return when (message.type) {
            -9 -> {
                val adapter = MessageUnsentLocalFileCellControllerAdapter(
                    message, moshiUnsentFileDecoder.parseUnSentMessageFile(message.text), df, true, messageStatusIconAssets, context
                )
                val viewModel = adapter.createViewModel()
                RecyclerViewAdapterCellController(
                    message.messageId, message.messageId + viewModel.hashCode(),
                    MessageUnsentLocalFileCellController(context, viewModel, externalFileLocationResolver)
                )
            }
            5 -> {
                val adapter = MessageDateCellControllerAdapter(message, dateFormatters.getRelativeDateFormatter())
                RecyclerViewAdapterCellController(message.date.toString(), adapter.computeKey(), MessageDateCellController(adapter.createViewModel()))
            }
            2 -> if (message.userForwarding != null) {
                val adapter = MessageLocalForwardedTextCellControllerAdapter(message, df, true, isHighlighted, messageStatusIconAssets, context, imContactListDataSource)
                RecyclerViewAdapterCellController(message.messageId, adapter.getHash().toString(), MessageLocalForwardedTextCellController(adapter.getViewModel(), click, longClick))
            } else {
                val adapter = MessageLocalTextCellControllerAdapter(message, df, true, isHighlighted, messageStatusIconAssets, context)
                RecyclerViewAdapterCellController(message.messageId, adapter.getHash(), MessageLocalTextCellController(adapter.getViewModel(), click, longClick))
            }
            9 -> mapLocalFile(message as ImMessageFile, df, scope, audioPlayers, click, longClick, reloadMessage, showImage, removeMessage, onException)
            10 -> mapRemoteFile(message as ImMessageFile, df, scope, audioPlayers, click, longClick, onBound, reloadMessage, showImage, onException)
            11 -> {
                val adapter = MessageRemoteResponseToTextCellControllerAdapter(message, df, true, context, userId, imContactListDataSource)
                RecyclerViewAdapterCellController(message.messageId, adapter.getHash(), MessageRemoteResponseToTextCellController(adapter.getViewModel(), click, longClick, null))
            }
            12 -> {
                val adapter = MessageLocalResponseToTextCellControllerAdapter(message, df, true, messageStatusIconAssets, context, userId, imContactListDataSource)
                RecyclerViewAdapterCellController(message.messageId, adapter.getHash(), MessageLocalResponseToTextCellController(adapter.getViewModel(), click, longClick))
            }
            13 -> {
                val adapter = MessageRemoteResponseToFileCellControllerAdapter(message, df, false, context, userId, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    message.messageId, adapter.getHash().toString(),
                    MessageRemoteResponseToFileCellController(adapter.getViewModel(), tridentScope, context, getImageURLUseCase, click, longClick, null)
                )
            }
            14 -> {
                val adapter = MessageLocalResponseToFileCellControllerAdapter(message, df, false, messageStatusIconAssets, context, userId, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    message.messageId, adapter.getHash().toString(),
                    MessageLocalResponseToFileCellController(adapter.getViewModel(), tridentScope, context, getImageURLUseCase, click, longClick)
                )
            }
            else -> if (message.userForwarding != null) {
                val adapter = MessageRemoteForwardedTextCellControllerAdapter(message, df, false, true, context, imContactListDataSource)
                RecyclerViewAdapterCellController(message.messageId, adapter.getHash(), MessageRemoteForwardedTextCellController(adapter.getViewModel(), click, longClick, onBound))
            } else {
                val adapter = MessageRemoteTextCellControllerAdapter(message, df, true, isHighlighted, context)
                RecyclerViewAdapterCellController(message.messageId, adapter.getHash(), MessageRemoteTextCellController(adapter.getViewModel(), click, longClick, onBound))
            }
        }
    }

    /** Local file rows split by MIME type prefix: video, audio, image, then any other file. */
    private suspend fun mapLocalFile(
        file: ImMessageFile,
        df: DateToStringFormatter,
        scope: CoroutineScope,
        audioPlayers: MutableMap<String, AudioPlayer>,
        click: () -> Unit,
        longClick: () -> Unit,
        reloadMessage: (String) -> Unit,
        showImage: (String) -> Unit,
        removeMessage: (ImMessage) -> Unit,
        onException: (Exception) -> Unit,
    ): RecyclerViewAdapterCellController {
        val task = fileProgressDataSource.getTask(file.fileKey)
        val exists = doesFileExist(file)
        val onOpen: suspend () -> Unit = { downloadAndOpenMediaFile(this, file) }
        val onDownload: suspend () -> Unit = { downloadFileToDownloads(this, file) }
        return when {
            file.fileType.startsWith("video/") -> {
                val adapter = MessageLocalVideoFileCellControllerAdapter(file, df, false, messageStatusIconAssets, context, task, exists, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    file.messageId, adapter.getHash(),
                    MessageLocalVideoFileCellController(adapter.getViewModel(), context, tridentScope, getImageURLUseCase, click, longClick, onOpen, onDownload, onException)
                )
            }
            file.fileType.startsWith("audio/") -> {
                val player = audioPlayerDataSource.createAudioPlayer(file.messageId)
                audioPlayers[file.messageId] = player
                val adapter = MessageLocalAudioFileCellControllerAdapter(file, df, false, messageStatusIconAssets, context, player.isPlaying, player, task, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    file.messageId, adapter.getHash(),
                    MessageLocalAudioFileCellController(
                        adapter.getViewModel(), context, downloadsManager, tridentScope, click, longClick,
                        { reloadMessage(it) }, onDownload, null,
                        { scope.launch(Dispatchers.Default) { audioPlayCoroutine(player, this@ImMessageCellControllerMapper, file, { reloadMessage(it) }, file) } },
                        { pauseAudioFile(this, file) },
                        { seekAudioFile(this, file, it) },
                        CurrentPositionReference(player),
                        onException
                    )
                )
            }
            file.fileType.startsWith("image/") -> {
                val adapter = MessageLocalImageFileCellControllerAdapter(file, df, false, messageStatusIconAssets, context, task, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    file.messageId, adapter.getHash().orEmpty(),
                    MessageLocalImageFileCellController(
                        adapter.getViewModel(), context, tridentScope, getImageURLUseCase, click, longClick,
                        { showImage(file.fileKey) }, onDownload, onException
                    )
                )
            }
            else -> {
                val adapter = MessageLocalFileCellControllerAdapter(file, df, true, messageStatusIconAssets, context, task, false, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    file.messageId, adapter.getHash().toString(),
                    MessageLocalFileCellController(
                        context, adapter.getViewModel(), externalFileLocationResolver, tridentScope, click, longClick,
                        onDownload, { openExternalFile(this, file) },
                        { reloadMessage(file.messageId) }, { removeMessage(file) }, onException
                    )
                )
            }
        }
    }

    /** Remote file rows, split by MIME type prefix in the same order as local ones. */
    private suspend fun mapRemoteFile(
        file: ImMessageFile,
        df: DateToStringFormatter,
        scope: CoroutineScope,
        audioPlayers: MutableMap<String, AudioPlayer>,
        click: () -> Unit,
        longClick: () -> Unit,
        onBound: () -> Unit,
        reloadMessage: (String) -> Unit,
        showImage: (String) -> Unit,
        onException: (Exception) -> Unit,
    ): RecyclerViewAdapterCellController {
        val task = fileProgressDataSource.getTask(file.fileKey)
        val exists = doesFileExist(file)
        val onOpen: suspend () -> Unit = { downloadAndOpenMediaFile(this, file) }
        val onDownload: suspend () -> Unit = { downloadFileToDownloads(this, file) }
        return when {
            file.fileType.startsWith("video/") -> {
                val adapter = MessageRemoteVideoFileCellControllerAdapter(file, df, true, context, task, exists, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    file.messageId, adapter.getHash(),
                    MessageRemoteVideoFileCellController(adapter.getViewModel(), context, tridentScope, getImageURLUseCase, click, longClick, onOpen, onDownload, onBound, onException)
                )
            }
            file.fileType.startsWith("audio/") -> {
                val player = audioPlayerDataSource.createAudioPlayer(file.messageId)
                audioPlayers[file.messageId] = player
                val adapter = MessageRemoteAudioFileCellControllerAdapter(file, df, true, context, task, exists, player, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    file.messageId, adapter.getHash(),
                    MessageRemoteAudioFileCellController(
                        adapter.getViewModel(), context, downloadsManager, tridentScope, click, longClick,
                        onOpen, onDownload, onBound,
                        { scope.launch(Dispatchers.Default) { playAudioFile(player, this@ImMessageCellControllerMapper, file, { reloadMessage(it) }, file) } },
                        { pauseRemoteAudioFile(this, file) },
                        { seekAudioFileAt(this, file, it) },
                        CurrentPositionReference(player),
                        onException
                    )
                )
            }
            file.fileType.startsWith("image/") -> {
                val adapter = MessageRemoteImageFileCellControllerAdapter(file, df, false, context, task, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    file.messageId, adapter.getHash().toString(),
                    MessageRemoteImageFileCellController(
                        adapter.getViewModel(), context, tridentScope, getImageURLUseCase, click, longClick,
                        { showImage(file.fileKey) }, onDownload, onBound, onException
                    )
                )
            }
            else -> {
                val adapter = MessageRemoteFileCellControllerAdapter(file, df, false, context, task, !exists, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    file.messageId, adapter.getHash(),
                    MessageRemoteFileCellController(
                        context, adapter.getViewModel(), externalFileLocationResolver, tridentScope, click, longClick,
                        onDownload, { openExternalFile(this, file) }, onBound, onException
                    )
                )
            }
        }
    }

    companion object {
        private val TAG = ImMessageCellControllerMapper::class.java.simpleName

        @JvmStatic
        fun pauseAudioFile(mapper: ImMessageCellControllerMapper, file: ImMessageFile): Any =
            mapper.pauseAudioUseCase.pauseAudio(file.messageId)

        @JvmStatic
        fun pauseRemoteAudioFile(mapper: ImMessageCellControllerMapper, file: ImMessageFile): Any =
            mapper.pauseAudioUseCase.pauseAudio(file.messageId)

        @JvmStatic
        fun pauseMediaFile(mapper: ImMessageCellControllerMapper, file: ImMessageFile): Any =
            mapper.pauseAudioUseCase.pauseAudio(file.messageId)

        @JvmStatic
        fun playAudioFile(mapper: ImMessageCellControllerMapper, file: ImMessageFile): Any =
            mapper.playAudioUseCase.playAudio(file.messageId)

        @JvmStatic
        fun seekAudioFile(mapper: ImMessageCellControllerMapper, file: ImMessageFile, position: Int): Any =
            mapper.seekAudioUseCase.seek(position, file.messageId)

        @JvmStatic
        fun seekAudioFileAt(mapper: ImMessageCellControllerMapper, file: ImMessageFile, position: Int): Any =
            mapper.seekAudioUseCase.seek(position, file.messageId)

        @JvmStatic
        fun seekMediaFile(mapper: ImMessageCellControllerMapper, file: ImMessageFile, position: Int): Any =
            mapper.seekAudioUseCase.seek(position, file.messageId)
    }
}
