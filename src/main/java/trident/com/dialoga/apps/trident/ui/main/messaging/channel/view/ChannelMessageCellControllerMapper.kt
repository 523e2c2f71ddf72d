package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManagerKt
import trident.com.dialoga.apps.trident.domain.media.AudioPlayer
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelDateCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelLocalAudioFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelLocalFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelLocalForwardedTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelLocalImageFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelLocalResponseToFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelLocalResponseToTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelLocalTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelLocalVideoFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelRemoteAudioFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelRemoteFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelRemoteForwardedTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelRemoteImageFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelRemoteResponseToFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelRemoteResponseToTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelRemoteTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelRemoteVideoFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters.ChannelUnsentLocalFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.utils.convertRawChannelMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.MoshiUnsentFileDecoder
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
 * Maps a ChannelMessage to the RecyclerView cell controller for its row. It picks the adapter that
 * builds the view model, and the controller that carries the click, download, audio and error
 * callbacks.
 */
class ChannelMessageCellControllerMapper(
    private val context: Context,
    private val tridentScope: TridentScope,
    private val downloadsManagerKt: DownloadsManagerKt,
    private val audioPlayerDataSource: AudioPlayerDataSource,
    private val imContactListDataSource: IMContactListDataSource,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val loggerApi: LoggerApi,
    private val dateFormatters: DateFormatters,
    private val moshiUnsentFileDecoder: MoshiUnsentFileDecoder,
    private val fileProgressDataSource: FileProgressDataSource,
    private val getImageURLUseCase: GetImageURLUseCase,
    private val downloadAndOpenMediaFileUseCase: DownloadAndOpenMediaFileUseCase,
    private val downloadFileToDownloadsFolderUseCase: DownloadFileToDownloadsFolderUseCase,
    private val externalFileLocationResolver: ExternalFileLocationResolver,
    private val openExternalFileUseCase: OpenExternalFileUseCase,
    private val pauseAudioUseCase: PauseAudioUseCase,
    private val playAudioUseCase: PlayAudioUseCase,
    private val seekAudioUseCase: SeekAudioUseCase
) {

    /**
     * Returns true only when the resolver finds a location for the file key. A null location
     * counts as "not on the device".
     */
    private suspend fun doesFileExist(file: ChannelMessageFile): Boolean {
        return externalFileLocationResolver.resolveLocation(file.getFileKey()) != null
    }

    var callback: (() -> Unit)? = null

    /**
     * Lint's MissingPermission check is suppressed for the whole method.
     */
    @SuppressLint("MissingPermission")
    suspend fun map(
        message: ChannelMessage,
        previousMessage: ChannelMessage?,
        currentUserId: String,
        isLocalMessage: (ChannelMessage) -> Boolean,
        onMessageClick: (ChannelMessage) -> Unit,
        onMessageLongClick: (ChannelMessage) -> Unit,
        onMessageItemAction: (ChannelMessage) -> Unit,
        coroutineScope: CoroutineScope,
        onMessageScopeLaunch: (CoroutineScope, ChannelMessage) -> Unit,
        onMessageOpen: (ChannelMessage) -> Unit,
        audioPlayers: MutableMap <String, AudioPlayer>): RecyclerViewAdapterCellController {

        // The short date formatter is fetched once per call and shared by every branch except the
        // date separator.
        val chatMessageDateFormatter = dateFormatters.getShortDateFormatter()

        // Dispatch is on the effective type code. The codes are -9 for an unsent local file, 5 for
        // a date separator, 1 and 2 for remote and local text, 9 and 10 for local and remote
        // files, 11 and 12 for replies to text, and 13 and 14 for replies to a file. Any other
        // code falls through to the remote text cell.
        val viewController = when (message.getEffectiveMessageType()) {
            // Local file that has not been sent yet
            -9 -> {
                // For an unsent file, the message body is passed to the Moshi decoder, and the
                // decoded value is what the adapter renders.
                val unsentFile = moshiUnsentFileDecoder.decode(message.getBody())
                val adapter = ChannelUnsentLocalFileCellControllerAdapter(
                    message,
                    unsentFile,
                    chatMessageDateFormatter,
                    isLocalMessage(message),
                    messageStatusIconAssets,
                    context
                )
                // The unsent-file controller receives no click, long-click or error callbacks.
                // Taps on these rows never reach onMessageClick or handleException from here.
                val clickViewModel = MessageUnsentLocalFileCellController(
                    context,
                    adapter.getViewModel(),
                    externalFileLocationResolver
                )
                // uiKey is the message id. renderKey is the hash the adapter computes for its view
                // model.
                RecyclerViewAdapterCellController(
                    uiKey = message.getId(),
                    renderKey = adapter.getHash(),
                    controller = clickViewModel
                )
            }
            // Date separator
            5 -> {
                val adapter = ChannelDateCellControllerAdapter(
                    message,
                    dateFormatters.getDayDateFormatter()
                )
                val clickViewModel = MessageDateCellController(adapter.getViewModel())
                // The date separator is keyed by its date rather than by a message id. Its row
                // identity therefore follows the date value, and the day formatter is used instead
                // of the short one.
                RecyclerViewAdapterCellController(
                    uiKey = message.getDate().toString(),
                    renderKey = adapter.getHash(),
                    controller = clickViewModel
                )
            }
            // Remote text
            1 -> {
                // Edited remote text is rendered with the forwarded-text adapter and controller.
                // Unedited text uses the plain remote text cell.
                if (message.isEdited()) {
                    val adapter = ChannelRemoteForwardedTextCellControllerAdapter(
                        message,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        context,
                        imContactListDataSource,
                        previousMessage
                    )
                    val clickViewModel = MessageRemoteForwardedTextCellController(
                        adapter.getViewModel(),
                        { onMessageClick(message) },
                        { onMessageLongClick(message) },
                        null
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                } else {
                    val adapter = ChannelRemoteTextCellControllerAdapter(
                        message,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        context,
                        imContactListDataSource,
                        previousMessage
                    )
                    val clickViewModel = MessageRemoteTextCellController(
                        adapter.getViewModel(),
                        { onMessageClick(message) },
                        { onMessageLongClick(message) },
                        null
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                }
            }
            // Local text
            2 -> {
                // Edited local text is rendered with the forwarded-text adapter and controller, in
                // the same way as the remote branch.
                if (message.isEdited()) {
                    val adapter = ChannelLocalForwardedTextCellControllerAdapter(
                        message,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        messageStatusIconAssets,
                        context,
                        imContactListDataSource
                    )
                    val clickViewModel = MessageLocalForwardedTextCellController(
                        adapter.getViewModel(),
                        { onMessageClick(message) },
                        { onMessageLongClick(message) }
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                } else {
                    val adapter = ChannelLocalTextCellControllerAdapter(
                        message,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        messageStatusIconAssets,
                        context
                    )
                    val clickViewModel = MessageLocalTextCellController(
                        adapter.getViewModel(),
                        { onMessageClick(message) },
                        { onMessageLongClick(message) }
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                }
            }
            // Local file
            9 -> {
                // A message with type 9 may arrive either as a ChannelMessageFile or as a raw
                // message. The raw form is converted first. If the conversion does not yield a
                // ChannelMessageFile, the hard cast throws ClassCastException and mapping of this
                // row fails.
                val file = message as? ChannelMessageFile
                    ?: message.convertRawChannelMessage() as ChannelMessageFile
                // Existence is resolved once per mapping, before branching. Only the audio and
                // generic-file adapters receive it. This suspends while the location resolver
                // runs.
                val exists = doesFileExist(file)
                // The progress task is looked up by file key, so rows that share a file key share
                // the same task.
                val task = fileProgressDataSource.getTask(file.getFileKey())
                // File rows are split by the MIME type prefix, checked in the order video, audio,
                // image. Anything else becomes a generic file row. For example, "audio/mpeg" takes
                // the audio branch, while "application/pdf" and an empty type take the generic
                // branch.
                if (file.getFileType().startsWith("video/")) {
                    val adapter = ChannelLocalVideoFileCellControllerAdapter(
                        file,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        messageStatusIconAssets,
                        context,
                        task,
                        imContactListDataSource
                    )
                    // The click and download callbacks in file branches receive the file value,
                    // which may be the converted copy rather than the message passed in.
                    val clickViewModel = MessageLocalVideoFileCellController(
                        adapter.getViewModel(),
                        context,
                        tridentScope,
                        getImageURLUseCase,
                        { onMessageClick(file) },
                        { onMessageLongClick(file) },
                        { downloadAndOpenMediaFileUseCase(file) },
                        { downloadFileToDownloadsFolderUseCase(file) },
                        ::handleException
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                } else if (file.getFileType().startsWith("audio/")) {
                    // A new player is created on every mapping of an audio row, and it replaces
                    // any entry already stored under this message id in the caller's audioPlayers
                    // map. The map therefore holds the player built by the latest mapping, and the
                    // controller below is bound to that same instance.
                    val player = audioPlayerDataSource.createAudioPlayer(message.getId())
                    audioPlayers[message.getId()] = player
                    // When playback completes, the caller's onMessageScopeLaunch receives the
                    // caller's coroutineScope and the original message, not the converted file.
                    player.setOnCompletionListener { onMessageScopeLaunch(coroutineScope, message) }
                    val adapter = ChannelLocalAudioFileCellControllerAdapter(
                        file,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        messageStatusIconAssets,
                        context,
                        exists,
                        player,
                        task,
                        imContactListDataSource
                    )
                    val clickViewModel = MessageLocalAudioFileCellController(
                        adapter.getViewModel(),
                        context,
                        downloadsManagerKt,
                        tridentScope,
                        { onMessageClick(file) },
                        { onMessageLongClick(file) },
                        { downloadAndOpenMediaFileUseCase(file) },
                        { downloadFileToDownloadsFolderUseCase(file) },
                        null,
                        { playAudioUseCase.play(player, file.getId()) },
                        { pauseAudioUseCase.pauseAudio(file.getId()) },
                        { progress: Int -> seekAudioUseCase.seek(progress, file.getId()) },
                        player::getCurrentPosition,
                        ::handleException
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                } else if (file.getFileType().startsWith("image/")) {
                    val adapter = ChannelLocalImageFileCellControllerAdapter(
                        file,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        messageStatusIconAssets,
                        context,
                        task,
                        imContactListDataSource
                    )
                    // In image rows, the primary action goes to the caller's onMessageItemAction
                    // instead of the download-and-open use case used by video and audio.
                    val clickViewModel = MessageLocalImageFileCellController(
                        adapter.getViewModel(),
                        context,
                        tridentScope,
                        getImageURLUseCase,
                        { onMessageClick(file) },
                        { onMessageLongClick(file) },
                        { onMessageItemAction(file) },
                        { downloadFileToDownloadsFolderUseCase(file) },
                        ::handleException
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                } else {
                    val adapter = ChannelLocalFileCellControllerAdapter(
                        file,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        messageStatusIconAssets,
                        context,
                        task,
                        exists,
                        imContactListDataSource
                    )
                    // A generic local file opens through openExternalFileUseCase. This is the only
                    // file row that also wires onMessageScopeLaunch and onMessageOpen, and both of
                    // those receive the original message.
                    val clickViewModel = MessageLocalFileCellController(
                        context,
                        adapter.getViewModel(),
                        externalFileLocationResolver,
                        tridentScope,
                        { onMessageClick(file) },
                        { onMessageLongClick(file) },
                        { openExternalFileUseCase(file) },
                        { downloadFileToDownloadsFolderUseCase(file) },
                        { onMessageScopeLaunch(coroutineScope, message) },
                        { onMessageOpen(message) },
                        ::handleException
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                }
            }
            // Remote file
            10 -> {
                val file =
                    message as? ChannelMessageFile ?: message.convertRawChannelMessage() as ChannelMessageFile
                val exists = doesFileExist(file)
                val task = fileProgressDataSource.getTask(file.getFileKey())
                // This uses the same prefix order as local files: video, then audio, then image,
                // with everything else going to the generic remote file row.
                if (file.getFileType().startsWith("video/")) {
                    val adapter = ChannelRemoteVideoFileCellControllerAdapter(
                        file,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        context,
                        imContactListDataSource,
                        previousMessage,
                        task
                    )
                    val clickViewModel = MessageRemoteVideoFileCellController(
                        adapter.getViewModel(),
                        context,
                        tridentScope,
                        getImageURLUseCase,
                        { onMessageClick(file) },
                        { onMessageLongClick(file) },
                        { downloadAndOpenMediaFileUseCase(file) },
                        { downloadFileToDownloadsFolderUseCase(file) },
                        null,
                        ::handleException
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                } else if (file.getFileType().startsWith("audio/")) {
                    val player = audioPlayerDataSource.createAudioPlayer(message.getId())
                    audioPlayers[message.getId()] = player
                    player.setOnCompletionListener { onMessageScopeLaunch(coroutineScope, message) }
                    val adapter = ChannelRemoteAudioFileCellControllerAdapter(
                        file,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        context,
                        imContactListDataSource,
                        task,
                        exists,
                        player
                    )
                    // Where the local audio controller receives null, this one receives an empty
                    // lambda in the same position.
                    val clickViewModel = MessageRemoteAudioFileCellController(
                        adapter.getViewModel(),
                        context,
                        downloadsManagerKt,
                        tridentScope,
                        { onMessageClick(file) },
                        { onMessageLongClick(file) },
                        { downloadAndOpenMediaFileUseCase(file) },
                        { downloadFileToDownloadsFolderUseCase(file) },
                        { },
                        { playAudioUseCase.play(player, file.getId()) },
                        { pauseAudioUseCase.pauseAudio(file.getId()) },
                        { progress: Int -> seekAudioUseCase.seek(progress, file.getId()) },
                        player::getCurrentPosition,
                        ::handleException
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                } else if (file.getFileType().startsWith("image/")) {
                    val adapter = ChannelRemoteImageFileCellControllerAdapter(
                        file,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        context,
                        imContactListDataSource,
                        previousMessage,
                        task
                    )
                    val clickViewModel = MessageRemoteImageFileCellController(
                        adapter.getViewModel(),
                        context,
                        tridentScope,
                        getImageURLUseCase,
                        { onMessageClick(file) },
                        { onMessageLongClick(file) },
                        { onMessageItemAction(file) },
                        { downloadFileToDownloadsFolderUseCase(file) },
                        null,
                        ::handleException
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                } else {
                    // Remote file adapters receive previousMessage, while their local counterparts
                    // do not.
                    val adapter = ChannelRemoteFileCellControllerAdapter(
                        file,
                        chatMessageDateFormatter,
                        isLocalMessage(message),
                        context,
                        imContactListDataSource,
                        previousMessage,
                        task,
                        exists
                    )
                    val clickViewModel = MessageRemoteFileCellController(
                        context,
                        adapter.getViewModel(),
                        externalFileLocationResolver,
                        tridentScope,
                        { onMessageClick(file) },
                        { onMessageLongClick(file) },
                        { openExternalFileUseCase(file) },
                        { downloadFileToDownloadsFolderUseCase(file) },
                        null,
                        ::handleException
                    )
                    RecyclerViewAdapterCellController(
                        uiKey = message.getId(),
                        renderKey = adapter.getHash(),
                        controller = clickViewModel
                    )
                }
            }
            // Remote response to a text
            11 -> {
                // Reply adapters receive currentUserId. The remote variants also receive
                // previousMessage.
                val adapter = ChannelRemoteResponseToTextCellControllerAdapter(
                    message,
                    chatMessageDateFormatter,
                    isLocalMessage(message),
                    context,
                    currentUserId,
                    imContactListDataSource,
                    previousMessage
                )
                val clickViewModel = MessageRemoteResponseToTextCellController(
                    adapter.getViewModel(),
                    { onMessageClick(message) },
                    { onMessageLongClick(message) },
                    null
                )
                RecyclerViewAdapterCellController(
                    uiKey = message.getId(),
                    renderKey = adapter.getHash(),
                    controller = clickViewModel
                )
            }
            // Local response to a text
            12 -> {
                val adapter = ChannelLocalResponseToTextCellControllerAdapter(
                    message,
                    chatMessageDateFormatter,
                    isLocalMessage(message),
                    messageStatusIconAssets,
                    context,
                    currentUserId,
                    imContactListDataSource
                )
                val clickViewModel = MessageLocalResponseToTextCellController(
                    adapter.getViewModel(),
                    { onMessageClick(message) },
                    { onMessageLongClick(message) }
                )
                RecyclerViewAdapterCellController(
                    uiKey = message.getId(),
                    renderKey = adapter.getHash(),
                    controller = clickViewModel
                )
            }
            // Remote response to a file
            13 -> {
                val adapter = ChannelRemoteResponseToFileCellControllerAdapter(
                    message,
                    chatMessageDateFormatter,
                    isLocalMessage(message),
                    context,
                    currentUserId,
                    imContactListDataSource,
                    previousMessage
                )
                // Both reply-to-file controllers receive tridentScope and getImageURLUseCase, as
                // the image and video controllers do.
                val clickViewModel = MessageRemoteResponseToFileCellController(
                    adapter.getViewModel(),
                    tridentScope,
                    context,
                    getImageURLUseCase,
                    { onMessageClick(message) },
                    { onMessageLongClick(message) },
                    null
                )
                RecyclerViewAdapterCellController(
                    uiKey = message.getId(),
                    renderKey = adapter.getHash(),
                    controller = clickViewModel
                )
            }
            // Local response to a file
            14 -> {
                val adapter = ChannelLocalResponseToFileCellControllerAdapter(
                    message,
                    chatMessageDateFormatter,
                    isLocalMessage(message),
                    messageStatusIconAssets,
                    context,
                    currentUserId,
                    imContactListDataSource
                )
                val clickViewModel = MessageLocalResponseToFileCellController(
                    adapter.getViewModel(),
                    tridentScope,
                    context,
                    getImageURLUseCase,
                    { onMessageClick(message) },
                    { onMessageLongClick(message) }
                )
                RecyclerViewAdapterCellController(
                    uiKey = message.getId(),
                    renderKey = adapter.getHash(),
                    controller = clickViewModel
                )
            }
            else -> {
                // Unknown type codes render as plain remote text. Unlike type 1, this fallback
                // does not check isEdited, so edited messages of an unknown type show as plain
                // text.
                val adapter = ChannelRemoteTextCellControllerAdapter(
                    message,
                    chatMessageDateFormatter,
                    isLocalMessage(message),
                    context,
                    imContactListDataSource,
                    previousMessage
                )
                val clickViewModel = MessageRemoteTextCellController(
                    adapter.getViewModel(),
                    { onMessageClick(message) },
                    { onMessageLongClick(message) },
                    null
                )
                RecyclerViewAdapterCellController(
                    uiKey = message.getId(),
                    renderKey = adapter.getHash(),
                    controller = clickViewModel
                )
            }
        }
        return viewController
    }

    /**
     * This is the error handler passed to the file and media controllers. It only logs a warning
     * with the exception's string form, and nothing is rethrown.
     */
    private fun handleException(e: Exception) {
        loggerApi.logWarning(TAG, "Exception: $e")
    }

    companion object {
        private val TAG = this::class.java.simpleName
    }
}
