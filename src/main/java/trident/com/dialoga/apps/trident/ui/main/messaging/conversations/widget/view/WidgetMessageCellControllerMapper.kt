/*
 * Turns one widget chat message into a RecyclerViewAdapterCellController, picking the cell from
 * the message type, its isRead flag, its MIME type and the state of its download. For file
 * messages, map first fetches or creates a FileDownload in the shared fileDownloadData store and
 * refreshes its uri from downloadedFileDataSource. It then builds a widget adapter, takes a view
 * model from it and hands that view model to a chat cell controller. Text messages skip the
 * download work and pair a widget text adapter with a widget text cell controller. The caller's
 * callbacks are not run during mapping: they are only wired into the controllers' open and
 * download actions, and controller exceptions go to handleException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.external.widget.WidgetMessageType
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalImageFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalVideoFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteImageFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteVideoFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters.WidgetLocalDoubleTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters.WidgetLocalFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters.WidgetLocalImageFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters.WidgetLocalTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters.WidgetLocalVideoFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters.WidgetRemoteDoubleTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters.WidgetRemoteFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters.WidgetRemoteImageFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters.WidgetRemoteTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.adapters.WidgetRemoteVideoFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageLocalDoubleTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageLocalTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageRemoteDoubleTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.cellcontrollers.WidgetMessageRemoteTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownload
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData

/**
 * Holds the dependencies every cell needs and passes them on to adapters and controllers. Its only
 * state beyond them is what lives in fileDownloadData, which is shared across calls, so mapping
 * the same message twice reuses one FileDownload.
 */
@StabilityInferred(parameters = 0)
class WidgetMessageCellControllerMapper(
    private val context: Context,
    private val dateFormatters: DateFormatters,
    private val getImageURLUseCase: GetImageURLUseCase,
    private val externalFileLocationResolver: ExternalFileLocationResolver,
    private val messageStatusIconAssets: MessageStatusIconAssets,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi,
    private val fileDownloadData: FileDownloadData,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    ) {

    /**
     * The tag labels the warnings written by handleException.
     */
    companion object {
        private val tag: String = this::class.java.simpleName
    }

    /**
     * Builds exactly one cell controller per call; every path ends in a return of a new
     * RecyclerViewAdapterCellController whose id is message.messageId. timestamp is only passed to
     * the local (unread) adapters, and transmissionState only to the file adapters. onUpdate,
     * onFailure and onComplete are captured in controller callbacks and fire later on user action,
     * never while map runs. The function is suspend, so it must be called from a coroutine.
     */
    @SuppressLint("MissingPermission")
    suspend fun map(
        message: WidgetChatMessage,
        timestamp: Long?,
        transmissionState: FileTransmissionState?,
        onUpdate: ((WidgetChatMessageFile) -> Unit),
        onFailure: ((WidgetChatMessageFile) -> Unit),
        onComplete: (String) -> Unit,
    ): RecyclerViewAdapterCellController {
        // The when is used as a value, so the compiler requires its branches to cover every
        // WidgetMessageType.
        return when (message.type) {
            // A FILE message must really be a WidgetChatMessageFile; any other subtype makes the
            // cast throw ClassCastException.
            WidgetMessageType.FILE -> {
                val file = (message as WidgetChatMessageFile)

                // Reuse the download tracked for this message or start tracking a new one
                var download = fileDownloadData.getDownload(file.messageId)
                // Downloads are keyed by messageId in fileDownloadData. Later calls for the same
                // message reuse the stored FileDownload, so its in-progress flag carries over when
                // the cell is rebuilt.
                if (download == null) {
                    // A fresh FileDownload is stored before use, so the next map call for this
                    // messageId finds it instead of creating another.
                    download = FileDownload()
                    fileDownloadData.addDownload(file.messageId, download)
                }

                // The absolute path built from the file is the name used for the downloaded-file
                // lookup.
                val fileName = file.resolveAbsolutePath(context)
                val downloadedFile = downloadedFileDataSource.findByName(fileName)
                // uri is overwritten on every call, even on a reused FileDownload, so when no
                // downloaded record matches, any earlier uri is replaced with null.
                download.uri = downloadedFile?.parseDownloadFileUri()

                // isAvailable is worked out once, after the uri refresh, and is passed to the
                // video and generic file adapters. The image branches do not use it.
                val isAvailable = download.isFileAvailable(context)
                if (message.isRead) {

                    // mimeType must be non-null for file messages, or this throws. A video gets
                    // its own cell only when it is not downloading and is available. Otherwise it
                    // falls through to the generic file cell below.
                    if (file.mimeType!!.startsWith("video/") && !download.isInProgress() && isAvailable) {
                        // The read video cell gets isAvailable and transmissionState. This adapter
                        // builds its view model through buildViewModel, unlike the others, which
                        // use createViewModel.
                        val adapter = WidgetRemoteVideoFileCellControllerAdapter(context, file, dateFormatters.getShortDateFormatter(), transmissionState, isAvailable)
                        val viewModel = adapter.buildViewModel()

                        // onOpen forwards the file to onUpdate and onDownload forwards it to
                        // onFailure. Click and long-click do nothing here.
                        val controller = MessageRemoteVideoFileCellController(
                            viewModel = viewModel,
                            context = context,
                            tridentScope = tridentScope,
                            getImageURLUseCase = getImageURLUseCase,
                            onClick = {},
                            onLongClick = {},
                            onOpen = { onUpdate(file) },
                            onDownload = { onFailure(file) },
                            onBindComplete = null,
                            onException = ::handleException
                        )

                        // id is the message id, while hash comes from the adapter. Each
                        // adapter exposes its hash under a different member (getStableKey(), getKey(),
                        // buildId()).
                        return RecyclerViewAdapterCellController(
                            id = message.messageId,
                            hash = adapter.getStableKey(),
                            adapter = controller
                        )
                    }

                    // Image cells ignore download progress and availability; they only need a
                    // non-empty localPath. For example, mimeType "image/png" with localPath ""
                    // fails this test and drops to the generic file cell.
                    if (file.mimeType!!.startsWith("image/") && file.localPath != null && file.localPath!!.isNotEmpty()) {
                        val adapter = WidgetRemoteImageFileCellControllerAdapter(file, dateFormatters.getShortDateFormatter(), context, transmissionState)
                        val viewModel = adapter.createViewModel()

                        // Opening an image passes its localPath string to onComplete rather than
                        // passing the file to onUpdate. The !! relies on the localPath check just
                        // above.
                        val controller = MessageRemoteImageFileCellController(
                            viewModel = viewModel,
                            context = context,
                            tridentScope = tridentScope,
                            getImageURLUseCase = getImageURLUseCase,
                            onClick = {},
                            onLongClick = {},
                            onOpen = { onComplete(file.localPath!!) },
                            onDownload = { onFailure(file) },
                            onBindComplete = null,
                            onException = ::handleException
                        )

                        return RecyclerViewAdapterCellController(
                            id = message.messageId,
                            hash = adapter.getKey(),
                            adapter = controller
                        )
                    }

                    // This is the fallback for read file messages. It catches videos that are
                    // downloading or unavailable, images without a local path and every other MIME
                    // type. For example, a read "application/pdf" message always ends here.
                    val adapter = WidgetRemoteFileCellControllerAdapter(context, file, dateFormatters.getShortDateFormatter(), transmissionState, isAvailable)
                    val viewModel = adapter.createViewModel()

                    // Unlike the video and image controllers, this one takes
                    // externalFileLocationResolver instead of getImageURLUseCase. Its onBound
                    // callback is a no-op.
                    val controller = MessageRemoteFileCellController(
                        context = context,
                        viewModel = viewModel,
                        externalFileLocationResolver = externalFileLocationResolver,
                        tridentScope = tridentScope,
                        onClick = {},
                        onLongClick = {},
                        onDownload = { onFailure(file) },
                        onOpen = { onUpdate(file) },
                        onBound = {},
                        onException = ::handleException
                    )

                    return RecyclerViewAdapterCellController(
                        id = message.messageId,
                        hash = adapter.getKey(),
                        adapter = controller
                    )

                } else {

                    // The unread path repeats the read path's choice of video, then image, then
                    // generic file. It uses local adapters that also receive timestamp and
                    // messageStatusIconAssets.
                    if (file.mimeType!!.startsWith("video/") && !download.isInProgress() && isAvailable) {
                        val adapter = WidgetLocalVideoFileCellControllerAdapter(context, timestamp, file, messageStatusIconAssets, dateFormatters.getShortDateFormatter(), transmissionState, isAvailable)
                        val viewModel = adapter.createViewModel()

                        // Unlike the read video controller, this one takes no onBindComplete
                        // argument.
                        val controller = MessageLocalVideoFileCellController(
                            viewModel = viewModel,
                            context = context,
                            tridentScope = tridentScope,
                            getImageURLUseCase = getImageURLUseCase,
                            onClick = {},
                            onLongClick = {},
                            onOpen = { onUpdate(file) } ,
                            onDownload = { onFailure(file) },
                            onException = ::handleException
                        )

                        return RecyclerViewAdapterCellController(
                            id = message.messageId,
                            hash = adapter.getKey(),
                            adapter = controller
                        )
                    }

                    // As with read images, the only conditions are an image MIME type and a
                    // non-empty localPath.
                    if (file.mimeType!!.startsWith("image/") && file.localPath != null && file.localPath!!.isNotEmpty()) {
                        val adapter = WidgetLocalImageFileCellControllerAdapter(file, transmissionState, dateFormatters.getShortDateFormatter(), messageStatusIconAssets, context, timestamp)
                        val viewModel = adapter.createViewModel()

                        // Opening passes localPath to onComplete, the same as the read image cell.
                        val controller = MessageLocalImageFileCellController(
                            viewModel = viewModel,
                            context = context,
                            tridentScope = tridentScope,
                            getImageURLUseCase = getImageURLUseCase,
                            onClick = {},
                            onLongClick = {},
                            onOpen = { onComplete(file.localPath!!) },
                            onDownload = { onFailure(file) },
                            onException = ::handleException
                        )

                        return RecyclerViewAdapterCellController(
                            id = message.messageId,
                            hash = adapter.buildId(),
                            adapter = controller
                        )
                    }

                    // This is the fallback for unread file messages, mirroring the read generic
                    // file cell with the added timestamp and status icons.
                    val adapter = WidgetLocalFileCellControllerAdapter(context, timestamp, file, messageStatusIconAssets, dateFormatters.getShortDateFormatter(), transmissionState, isAvailable)
                    val viewModel = adapter.createViewModel()

                    // onAcceptUpload and onCancelUpload are no-ops, so upload actions in this cell
                    // have no effect.
                    val controller = MessageLocalFileCellController(
                        context = context,
                        viewModel = viewModel,
                        externalFileLocationResolver = externalFileLocationResolver,
                        tridentScope = tridentScope,
                        onClick = {},
                        onLongClick = {},
                        onDownload = { onFailure(file) },
                        onOpen = { onUpdate(file) },
                        onAcceptUpload = {},
                        onCancelUpload = {},
                        onException = ::handleException
                    )

                    return RecyclerViewAdapterCellController(
                        id = message.messageId,
                        hash = adapter.buildId(),
                        adapter = controller
                    )
                }
            }
            // Text messages never touch fileDownloadData or downloadedFileDataSource.
            WidgetMessageType.TEXT -> {
                return if (message.isRead) { // Remote

                    // A non-null extraText selects the two-text layout. An empty but non-null
                    // extraText still counts.
                    if (message.extraText != null) {
                        val adapter = WidgetRemoteDoubleTextCellControllerAdapter(message, dateFormatters.getShortDateFormatter(), context)
                        val viewModel = adapter.createViewModel()

                        RecyclerViewAdapterCellController(
                            id = message.messageId,
                            hash = adapter.getKey(),
                            adapter = WidgetMessageRemoteDoubleTextCellController(viewModel)
                        )

                    } else {
                        val adapter = WidgetRemoteTextCellControllerAdapter(message, dateFormatters.getShortDateFormatter(), context)
                        val viewModel = adapter.createViewModel()

                        RecyclerViewAdapterCellController(
                            id = message.messageId,
                            hash = adapter.getKey(),
                            adapter = WidgetMessageRemoteTextCellController(viewModel)
                        )
                    }
                } else { // Local

                    // A local message whose from equals "virtual_agent" always gets the
                    // single-text cell, even when extraText is set. For example, from =
                    // "virtual_agent" with extraText = "x" shows only the main text.
                    if (message.from == "virtual_agent") {
                        val adapter = WidgetLocalTextCellControllerAdapter(message, dateFormatters.getShortDateFormatter(), messageStatusIconAssets, context, timestamp)
                        val viewModel = adapter.createViewModel()

                        RecyclerViewAdapterCellController(
                            id = message.messageId,
                            hash = adapter.getKey(),
                            adapter = WidgetMessageLocalTextCellController(viewModel)
                        )

                    } else {

                        // Other local senders follow the read path's rule: a non-null extraText
                        // gives the double-text cell.
                        if (message.extraText != null) {
                            val adapter = WidgetLocalDoubleTextCellControllerAdapter(message, dateFormatters.getShortDateFormatter(), messageStatusIconAssets, context, timestamp)
                            val viewModel = adapter.createViewModel()

                            RecyclerViewAdapterCellController(
                                id = message.messageId,
                                hash = adapter.buildId(),
                                adapter = WidgetMessageLocalDoubleTextCellController(viewModel)
                            )

                        } else {
                            // This builds the same adapter and controller as the "virtual_agent"
                            // branch above, so both cases render alike.
                            val adapter = WidgetLocalTextCellControllerAdapter(message, dateFormatters.getShortDateFormatter(), messageStatusIconAssets, context, timestamp)
                            val viewModel = adapter.createViewModel()

                            RecyclerViewAdapterCellController(
                                id = message.messageId,
                                hash = adapter.getKey(),
                                adapter = WidgetMessageLocalTextCellController(viewModel)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This is passed as onException to every file controller. It logs the exception's string form
     * as a warning and does not rethrow, so a failing cell does not stop the list.
     */
    private fun handleException(exception: Exception) {
        loggerApi.logWarning(tag, "Exception: $exception")
    }
}
