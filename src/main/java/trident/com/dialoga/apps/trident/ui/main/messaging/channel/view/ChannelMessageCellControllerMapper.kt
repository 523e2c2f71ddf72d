/*
 * Turns each ChannelMessage into a RecyclerViewAdapterCellController for a channel's message list.
 * It picks an adapter and a cell controller first by the message's effective type code and then,
 * for files, by MIME type prefix and by whether the file is local or remote. In every branch a
 * Channel…Adapter builds the view model and a hash, and a Message…CellController receives that
 * view model plus click, long-click, download, open and error callbacks. mapToController is the
 * entry point; file codes go through toFile and then mapLocalFile or mapRemoteFile. Audio rows
 * register a player in the caller's map through createPlayer and start playback through playAudio.
 * Rows are rebuilt through the listener stored by setOnReloadMessage, which is read only when
 * playback completes or a remote audio row starts playing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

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
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.CurrentPositionReference
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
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
 * Built by dependency injection. The context is the application context. moshi is used only to
 * build the unsent-file decoder and is not kept as a field. The three internal use cases can be
 * reached from the same module.
 */
class ChannelMessageCellControllerMapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val tridentScope: TridentScope,
    private val downloadsManagerKt: DownloadsManagerKt,
    private val audioPlayerDataSource: AudioPlayerDataSource,
    private val imContactListDataSource: IMContactListDataSource,
    private val loggerApi: LoggerApi,
    moshi: Moshi,
    private val fileProgressDataSource: FileProgressDataSource,
    private val getImageURLUseCase: GetImageURLUseCase,
    internal val downloadAndOpenMediaFileUseCase: DownloadAndOpenMediaFileUseCase,
    internal val downloadFileToDownloadsFolderUseCase: DownloadFileToDownloadsFolderUseCase,
    private val externalFileLocationResolver: ExternalFileLocationResolver,
    internal val openExternalFileUseCase: OpenExternalFileUseCase,
    private val pauseAudioUseCase: PauseAudioUseCase,
    private val playAudioUseCase: PlayAudioUseCase,
    private val seekAudioUseCase: SeekAudioUseCase
) {
    /**
     * Each mapper instance has its own formatters. The short formatter is used for message rows
     * and the relative formatter for date separators.
     */
    private val dateFormatters = DateFormatters()
    /**
     * Reads the unsent-file payload stored in the message text of code -9 messages.
     */
    private val moshiUnsentFileDecoder = MoshiUnsentFileDecoder(moshi)
    /**
     * Holds the status icon set. Only local-message adapters receive it; no remote adapter is
     * given it.
     */
    private val messageStatusIconAssets = MessageStatusIconAssets

    /** Asked to rebuild one message's cell, e.g. when its audio finishes playing. */
    private var onReloadMessage: ((String) -> Unit)? = null

    /**
     * Only one listener is held, and each call replaces the previous one. createPlayer's
     * completion callback and remote audio playback read the field when they fire, not when the
     * cell is built. If no listener was ever set, those reloads do nothing. Local audio playback
     * instead uses the reloadMessage argument given to mapToController.
     */
    fun setOnReloadMessage(listener: (String) -> Unit) {
        onReloadMessage = listener
    }

    /**
     * A file counts as present when the resolver returns any non-null location for its key. Being
     * a suspend call, it can only run from the suspend mapping functions.
     */
    private suspend fun doesFileExist(file: ChannelMessageFile): Boolean {
        return externalFileLocationResolver.resolveLocation(file.key) != null
    }

    /**
     * Dispatch is on the effective type code. The codes are -9 for an unsent local file, 5 for a
     * date separator, 1 and 2 for remote and local text, 9 and 10 for local and remote files, 11
     * and 12 for replies to text, and 13 and 14 for replies to a file. Any other code falls
     * through to the remote text cell. Edited text is drawn with the forwarded-text cells.
     */
    suspend fun mapToController(
        message: ChannelMessage,
        previousMessage: ChannelMessage?,
        currentUserId: String,
        isSelected: (ChannelMessage) -> Boolean,
        onMessageClick: (ChannelMessage) -> Unit,
        onMessageLongClick: (ChannelMessage) -> Unit,
        showImage: (String) -> Unit,
        coroutineScope: CoroutineScope,
        reloadMessage: (String) -> Unit,
        removeMessage: (ChannelMessage) -> Unit,
        audioPlayers: MutableMap<String, AudioPlayer>
    ): RecyclerViewAdapterCellController {
        // The short date formatter is shared by every branch except the date separator.
        val df = dateFormatters.getShortDateFormatter()
        // Selection is read once, while the row is built. The cell keeps that value until the
        // message is mapped again.
        val selected = isSelected(message)
        // These closures capture the message as passed in. The file branches build their own
        // closures around the converted file instead.
        val click = { onMessageClick(message) }
        val longClick = { onMessageLongClick(message) }
        // A code that is not listed, for example 7, reaches the else branch and is drawn as remote
        // text, the same as code 1.
        return when (message.effectiveMessageType) {
            -9 -> {
                // The unsent-file controller receives no click, long-click or error callbacks.
                val unsentFile = moshiUnsentFileDecoder.parseUnSentMessageFile(message.message)
                // Neither the unsent adapter nor the unsent controller gets the long-click
                // handler, the reload handler or handleError. The controller does get the
                // resolver.
                val adapter = ChannelUnsentLocalFileCellControllerAdapter(message, unsentFile, df, selected, messageStatusIconAssets, context)
                RecyclerViewAdapterCellController(
                    message.id, adapter.getHash(),
                    MessageUnsentLocalFileCellController(context, adapter.getViewModel(), externalFileLocationResolver)
                )
            }
            // The date separator is keyed by its date rather than by a message id.
            5 -> {
                // Uses the relative date formatter rather than df, so the separator's text is
                // built differently from the time shown on message rows.
                val adapter = ChannelDateCellControllerAdapter(message, dateFormatters.getRelativeDateFormatter())
                // The key is message.date.toString(). Two separators with equal date values
                // therefore get the same key.
                RecyclerViewAdapterCellController(message.date.toString(), adapter.key, MessageDateCellController(adapter.createViewModel()))
            }
            // Code 2 is local text. When the edited flag is set, the row uses the local
            // forwarded-text adapter, which also receives the contact list source.
            2 -> if (message.edited) {
                val adapter = ChannelLocalForwardedTextCellControllerAdapter(message, df, selected, messageStatusIconAssets, context, imContactListDataSource)
                RecyclerViewAdapterCellController(message.id, adapter.getHash(), MessageLocalForwardedTextCellController(adapter.getViewModel(), click, longClick))
            } else {
                val adapter = ChannelLocalTextCellControllerAdapter(message, df, selected, messageStatusIconAssets, context)
                RecyclerViewAdapterCellController(message.id, adapter.getHash(), MessageLocalTextCellController(adapter.getViewModel(), click, longClick))
            }
            // Code 9 is a local file. It receives reloadMessage and removeMessage but not
            // previousMessage, because local file adapters take no previous message.
            9 -> mapLocalFile(toFile(message), df, selected, coroutineScope, audioPlayers, reloadMessage, showImage, removeMessage, onMessageClick, onMessageLongClick)
            // Code 10 is a remote file. It receives previousMessage but not reloadMessage or
            // removeMessage; its audio reloads go through the stored listener.
            10 -> mapRemoteFile(toFile(message), df, selected, previousMessage, coroutineScope, audioPlayers, showImage, onMessageClick, onMessageLongClick)
            11 -> {
                // Remote adapters take previousMessage and local ones do not. Replies to text also
                // take currentUserId and the contact list source.
                val adapter = ChannelRemoteResponseToTextCellControllerAdapter(message, df, selected, context, currentUserId, imContactListDataSource, previousMessage)
                // Here, as in the other remote text and remote reply branches, the hash is passed
                // through toString(). The controller's last argument is null.
                RecyclerViewAdapterCellController(message.id, adapter.getHash().toString(), MessageRemoteResponseToTextCellController(adapter.getViewModel(), click, longClick, null))
            }
            12 -> {
                // The local reply-to-text adapter is the only text adapter that receives both the
                // icon assets and currentUserId.
                val adapter = ChannelLocalResponseToTextCellControllerAdapter(message, df, selected, messageStatusIconAssets, context, currentUserId, imContactListDataSource)
                RecyclerViewAdapterCellController(message.id, adapter.getHash(), MessageLocalResponseToTextCellController(adapter.getViewModel(), click, longClick))
            }
            13 -> {
                val adapter = ChannelRemoteResponseToFileCellControllerAdapter(message, df, selected, context, currentUserId, imContactListDataSource, previousMessage)
                // Both reply-to-file controllers receive tridentScope, context and
                // getImageURLUseCase along with the click handlers.
                RecyclerViewAdapterCellController(
                    message.id, adapter.getHash().toString(),
                    MessageRemoteResponseToFileCellController(adapter.getViewModel(), tridentScope, context, getImageURLUseCase, click, longClick, null)
                )
            }
            14 -> {
                // Mirrors code 13 for local replies, except that it adds the icon assets and drops
                // previousMessage. The controller takes no trailing null argument.
                val adapter = ChannelLocalResponseToFileCellControllerAdapter(message, df, selected, messageStatusIconAssets, context, currentUserId, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    message.id, adapter.getHash(),
                    MessageLocalResponseToFileCellController(adapter.getViewModel(), tridentScope, context, getImageURLUseCase, click, longClick)
                )
            }
            else -> if (message.edited) {
                // Edited remote text, and edited messages with any unlisted code, use the remote
                // forwarded-text cell.
                val adapter = ChannelRemoteForwardedTextCellControllerAdapter(message, df, selected, context, imContactListDataSource, previousMessage)
                RecyclerViewAdapterCellController(message.id, adapter.getHash().toString(), MessageRemoteForwardedTextCellController(adapter.getViewModel(), click, longClick, null))
            } else {
                // This is the default cell, used for code 1 and for every code the when does not
                // list.
                val adapter = ChannelRemoteTextCellControllerAdapter(message, df, selected, context, imContactListDataSource, previousMessage)
                RecyclerViewAdapterCellController(message.id, adapter.getHash().toString(), MessageRemoteTextCellController(adapter.getViewModel(), click, longClick, null))
            }
        }
    }

    // A raw file message is converted first; a message that is no file throws ClassCastException.
    private fun toFile(message: ChannelMessage): ChannelMessageFile =
        message as? ChannelMessageFile ?: message.convertRawChannelMessage() as ChannelMessageFile

    /** Local file rows split by MIME type prefix: video, audio, image, then any other file. */
    private suspend fun mapLocalFile(
        file: ChannelMessageFile,
        df: DateToStringFormatter,
        selected: Boolean,
        scope: CoroutineScope,
        audioPlayers: MutableMap<String, AudioPlayer>,
        reloadMessage: (String) -> Unit,
        showImage: (String) -> Unit,
        removeMessage: (ChannelMessage) -> Unit,
        onMessageClick: (ChannelMessage) -> Unit,
        onMessageLongClick: (ChannelMessage) -> Unit,
    ): RecyclerViewAdapterCellController {
        // The progress task is looked up by the file key and handed to every adapter in this
        // function.
        val task = fileProgressDataSource.getTask(file.key)
        // These handlers receive the file object rather than the raw message. For a raw message
        // that needed converting, that is a different instance from the one mapToController saw.
        val click = { onMessageClick(file) }
        val longClick = { onMessageLongClick(file) }
        // Both actions are suspend lambdas, so they do nothing until a controller invokes them
        // from a coroutine. Only the video branch here is given onOpen.
        val onOpen: suspend () -> Unit = { downloadAndOpenMediaFileUseCase.downloadAndOpen(file.key, file.filename) }
        // Saves the file into the downloads folder by key and filename, with a null third
        // argument.
        val onDownload: suspend () -> Unit = { downloadFileToDownloadsFolderUseCase.invoke(file.key, file.filename, null) }
        // Prefixes are tested in order with the default case-sensitive startsWith. For example,
        // "audio/ogg" takes the audio branch, while "Audio/ogg" and "application/pdf" fall to the
        // generic file branch.
        return when {
            // Video rows receive both onOpen and onDownload together with handleError.
            file.filetype.startsWith("video/") -> {
                val adapter = ChannelLocalVideoFileCellControllerAdapter(file, df, selected, messageStatusIconAssets, context, task, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    file.id, adapter.getHash(),
                    MessageLocalVideoFileCellController(adapter.getViewModel(), context, tridentScope, getImageURLUseCase, click, longClick, onOpen, onDownload, ::handleError)
                )
            }
            // Audio is the only local branch that calls doesFileExist.
            file.filetype.startsWith("audio/") -> {
                // The player is created before the adapter because the adapter takes it. Every
                // mapping of the same message creates a new player and replaces the map entry.
                val player = createPlayer(file, audioPlayers)
                // The existence check is a suspend call that runs during the build, so its result
                // reflects the file's state at mapping time.
                val adapter = ChannelLocalAudioFileCellControllerAdapter(file, df, selected, messageStatusIconAssets, context, doesFileExist(file), player, task, imContactListDataSource)
                // The play callback launches playAudio in the caller's scope on
                // Dispatchers.Default, so the signed-url request does not run on the calling
                // thread. Pause and seek address the player by message id.
                // CurrentPositionReference wraps the same player passed to the adapter.
                RecyclerViewAdapterCellController(
                    file.id, adapter.getHash(),
                    MessageLocalAudioFileCellController(
                        adapter.getViewModel(), context, downloadsManagerKt, tridentScope, click, longClick,
                        { reloadMessage(it) }, onDownload, null,
                        { scope.launch(Dispatchers.Default) { playAudio(player, file, reloadMessage) } },
                        { pauseAudioUseCase.pauseAudio(file.id) },
                        { seekAudioUseCase.seek(it, file.id) },
                        CurrentPositionReference(player),
                        ::handleError
                    )
                )
            }
            // A tap on the image opens it through showImage with the file key, not the message id.
            file.filetype.startsWith("image/") -> {
                val adapter = ChannelLocalImageFileCellControllerAdapter(file, df, selected, messageStatusIconAssets, context, task, imContactListDataSource)
                RecyclerViewAdapterCellController(
                    file.id, adapter.getHash(),
                    MessageLocalImageFileCellController(
                        adapter.getViewModel(), context, tridentScope, getImageURLUseCase, click, longClick,
                        { showImage(file.key) }, onDownload, ::handleError
                    )
                )
            }
            else -> {
                // The generic local file row is the only one given removeMessage. Its reload
                // callback passes this file's id.
                val adapter = ChannelLocalFileCellControllerAdapter(file, df, selected, messageStatusIconAssets, context, task, doesFileExist(file), imContactListDataSource)
                // Opening goes through openExternalFileUseCase by key, while downloading uses the
                // shared onDownload.
                RecyclerViewAdapterCellController(
                    file.id, adapter.getHash(),
                    MessageLocalFileCellController(
                        context, adapter.getViewModel(), externalFileLocationResolver, tridentScope, click, longClick,
                        onDownload, { openExternalFileUseCase.openFile(file.key) },
                        { reloadMessage(file.id) }, { removeMessage(file) }, ::handleError
                    )
                )
            }
        }
    }

    /** Remote file rows, split by MIME type prefix in the same order as local ones. */
    private suspend fun mapRemoteFile(
        file: ChannelMessageFile,
        df: DateToStringFormatter,
        selected: Boolean,
        previousMessage: ChannelMessage?,
        scope: CoroutineScope,
        audioPlayers: MutableMap<String, AudioPlayer>,
        showImage: (String) -> Unit,
        onMessageClick: (ChannelMessage) -> Unit,
        onMessageLongClick: (ChannelMessage) -> Unit,
    ): RecyclerViewAdapterCellController {
        // The task and the existence check are both done before branching, so every remote file
        // kind performs the existence check.
        val task = fileProgressDataSource.getTask(file.key)
        // exists is used only by the audio and generic-file adapters below.
        val exists = doesFileExist(file)
        val click = { onMessageClick(file) }
        val longClick = { onMessageLongClick(file) }
        val onOpen: suspend () -> Unit = { downloadAndOpenMediaFileUseCase.downloadAndOpen(file.key, file.filename) }
        val onDownload: suspend () -> Unit = { downloadFileToDownloadsFolderUseCase.invoke(file.key, file.filename, null) }
        return when {
            // Same prefix order as local files. For example, "image/png" reaches the image branch
            // only after failing the video and audio tests.
            file.filetype.startsWith("video/") -> {
                // Remote video, image and file adapters take previousMessage, and all remote
                // adapters take the progress task.
                val adapter = ChannelRemoteVideoFileCellControllerAdapter(file, df, selected, context, imContactListDataSource, previousMessage, task)
                RecyclerViewAdapterCellController(
                    file.id, adapter.getHash(),
                    MessageRemoteVideoFileCellController(adapter.getViewModel(), context, tridentScope, getImageURLUseCase, click, longClick, onOpen, onDownload, null, ::handleError)
                )
            }
            // Remote audio reloads through the stored onReloadMessage listener, because
            // mapRemoteFile receives no reloadMessage parameter.
            file.filetype.startsWith("audio/") -> {
                val player = createPlayer(file, audioPlayers)
                // Both exists and the new player go into the adapter. The player was stored in
                // audioPlayers first.
                val adapter = ChannelRemoteAudioFileCellControllerAdapter(file, df, selected, context, imContactListDataSource, task, exists, player)
                RecyclerViewAdapterCellController(
                    file.id, adapter.getHash(),
                    MessageRemoteAudioFileCellController(
                        adapter.getViewModel(), context, downloadsManagerKt, tridentScope, click, longClick,
                        onOpen, onDownload, null,
                        { scope.launch(Dispatchers.Default) { playAudio(player, file) { onReloadMessage?.invoke(it) } } },
                        { pauseAudioUseCase.pauseAudio(file.id) },
                        { seekAudioUseCase.seek(it, file.id) },
                        CurrentPositionReference(player),
                        ::handleError
                    )
                )
            }
            // Like the other remote text and reply hashes, this hash is passed through toString().
            file.filetype.startsWith("image/") -> {
                val adapter = ChannelRemoteImageFileCellControllerAdapter(file, df, selected, context, imContactListDataSource, previousMessage, task)
                RecyclerViewAdapterCellController(
                    file.id, adapter.getHash().toString(),
                    MessageRemoteImageFileCellController(
                        adapter.getViewModel(), context, tridentScope, getImageURLUseCase, click, longClick,
                        { showImage(file.key) }, onDownload, null, ::handleError
                    )
                )
            }
            else -> {
                // The generic remote file row has no remove or reload handler. Its controller gets
                // null in that slot.
                val adapter = ChannelRemoteFileCellControllerAdapter(file, df, selected, context, imContactListDataSource, previousMessage, task, exists)
                RecyclerViewAdapterCellController(
                    file.id, adapter.getHash(),
                    MessageRemoteFileCellController(
                        context, adapter.getViewModel(), externalFileLocationResolver, tridentScope, click, longClick,
                        onDownload, { openExternalFileUseCase.openFile(file.key) }, null, ::handleError
                    )
                )
            }
        }
    }

    // One player per message; when playback ends the cell is rebuilt to show it stopped.
    private fun createPlayer(file: ChannelMessageFile, audioPlayers: MutableMap<String, AudioPlayer>): AudioPlayer {
        // The player is created by message id. The completion listener is attached after the map
        // write, so the stored player already has it by the time this function returns.
        val player = audioPlayerDataSource.createAudioPlayer(file.id)
        // Overwrites any player already stored under the same id, so the map keeps only the latest
        // player for each message.
        audioPlayers[file.id] = player
        // The listener reads onReloadMessage when playback completes. A listener set after the row
        // was built is therefore still used.
        player.setOnCompletionListener2 { onReloadMessage?.invoke(file.id) }
        return player
    }

    // An unprepared player first gets the file's signed url as its source; without one nothing
    // plays. The cell is rebuilt once playback starts.
    private suspend fun playAudio(player: AudioPlayer, file: ChannelMessageFile, reloadMessage: (String) -> Unit) {
        // Only an unprepared player needs a source. A prepared player plays again without another
        // signed-url request.
        if (!player.isPrepared) {
            // If no signed url comes back, the function returns early. Nothing plays, no reload
            // happens and no error is logged.
            val url = downloadsManagerKt.requestSignedUrl(file.key) ?: return
            player.setSource(url)
        }
        // Playback is requested by message id through the use case, not by calling the player
        // directly.
        playAudioUseCase.playAudio(file.id)
        // The reload runs after playAudio returns. The row is therefore rebuilt only when this
        // step has been reached.
        reloadMessage(file.id)
    }

    /**
     * Passed to controllers as a function reference. It logs the exception's string form as a
     * warning and does not rethrow, so the failing action simply stops.
     */
    internal fun handleError(e: Exception) {
        loggerApi.logWarning(TAG, "Exception: $e")
    }

    companion object {
        /**
         * The tag is the simple class name, which is used as the warning log tag.
         */
        private val TAG = ChannelMessageCellControllerMapper::class.java.simpleName
    }
}
