/*
 * Maps one external conversation message to a RecyclerViewAdapterCellController for a chat list.
 * It first switches on message.type and then, for the two whatsapp types, on message.messageType.
 * "whatsapp_in" picks Remote cell controllers, "whatsapp_out" picks Local ones, and "date" picks a
 * date separator cell. Text, button, image and document cells go through an adapter: the adapter
 * builds the view model, and its cacheKey becomes the cell's key. Audio, video, contact, location
 * and date cells take the raw message and use message.id as both id and key. Document cells first
 * resolve file existence and a progress task by filename, which is why mapping suspends, and any
 * unknown type or messageType yields null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.content.Context
import android.util.Log

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateFormatters
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalDirectImageCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalDoubleTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDirectImageFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteDoubleTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteTextCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ExternalFileLocationResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters.ExternalMessageLocalDoubleTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters.ExternalMessageLocalFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters.ExternalMessageLocalImageFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters.ExternalMessageLocalTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters.ExternalMessageRemoteButtonCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters.ExternalMessageRemoteDoubleTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters.ExternalMessageRemoteFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters.ExternalMessageRemoteImageFileCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.adapters.ExternalMessageRemoteTextCellControllerAdapter
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalDateCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalAudioCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalContactCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalMapCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalVideoCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalLocalVideoCellControllerListener
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalMessageLocalFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalMessageRemoteFileCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteAudioCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteContactCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteMapCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteVideoCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller.ExternalRemoteVideoCellControllerListener

/**
 * Holds only injected collaborators and no per-message state, so one instance can map any number
 * of messages in sequence. Context, date formatters and the scope are passed through to cells. The
 * progress source and location resolver are used only for documents.
 */
class ExternalConversationMessageToCellControllerMapper(
    private val context: Context,
    private val dateFormatters: DateFormatters,
    private val tridentScope: TridentScope,
    private val fileProgressDataSource: FileProgressDataSource,
    private val externalFileLocationResolver: ExternalFileLocationResolver,
) {


    /**
     * Returns null when the pair of type and messageType is not handled, so callers must skip null
     * results. filterOriginLambda is called once per mapped message and yields the Boolean each
     * adapter receives. shouldShowSignature reaches only the remote text and button adapters and
     * the local text and double-text adapters; the others ignore it.
     */
    suspend fun map(
        message: ExternalConversationMessage,
        listener: ExternalMessageCellControllerListener,
        filterOriginLambda: ((ExternalConversationMessage) -> Boolean),
        shouldShowSignature: Boolean
    ): RecyclerViewAdapterCellController? {
        // Most branches leave through an explicit return. Only "date" and the two else branches
        // produce their value as the result of this when expression.
        return when (message.type) {
            "whatsapp_in" -> when (message.messageType) {
                "text" -> {

                    // The choice of layout depends on originalBody. For example, null or "" picks
                    // the single-text cell, while "Hola" picks the double-text cell.
                    val body = message.originalBody

                    if (body.isNullOrEmpty()) {
                        // filterOriginLambda(message) is evaluated here, before the view model
                        // exists. Its Boolean is fixed into this adapter.
                        val messageViewModelAdapter = ExternalMessageRemoteTextCellControllerAdapter(
                            message,
                            dateFormatters.getShortDateFormatter(),
                            filterOriginLambda(message),
                            shouldShowSignature,
                            context
                        )
                        // The view model and the cacheKey below come from the same adapter
                        // instance, so the key matches the content that was built.
                        val messageViewModel = messageViewModelAdapter.createViewModel()

                        // Both callbacks are no-ops and the last argument is null, so this cell
                        // gets no actions from the mapper.
                        return RecyclerViewAdapterCellController(
                            message.id,
                            messageViewModelAdapter.cacheKey,
                            MessageRemoteTextCellController(
                                messageViewModel,
                                {},
                                {},
                                null
                            )
                        )

                    } else {

                        // Unlike the single-text path, the remote double-text adapter takes no
                        // signature flag.
                        val doubleTextCellControllerAdapter =
                            ExternalMessageRemoteDoubleTextCellControllerAdapter(
                                message,
                                dateFormatters.getShortDateFormatter(),
                                filterOriginLambda(message),
                                context
                            )
                        val messageViewModel = doubleTextCellControllerAdapter.createViewModel()

                        // All three callbacks are empty, so tapping this cell reaches no listener
                        // method.
                        return RecyclerViewAdapterCellController(
                            message.id,
                            doubleTextCellControllerAdapter.cacheKey,
                            MessageRemoteDoubleTextCellController(
                                messageViewModel,
                                {},
                                {},
                                {}
                            )
                        )
                    }
                }

                "button" -> {

                    // Button messages reuse the remote text cell controller. Only the adapter that
                    // shapes the view model differs from plain text.
                    val messageViewModelAdapter = ExternalMessageRemoteButtonCellControllerAdapter(
                        message,
                        dateFormatters.getShortDateFormatter(),
                        filterOriginLambda(message),
                        shouldShowSignature,
                        context
                    )
                    val messageViewModel = messageViewModelAdapter.createViewModel()

                    return RecyclerViewAdapterCellController(
                        message.id,
                        messageViewModelAdapter.cacheKey,
                        MessageRemoteTextCellController(
                            messageViewModel,
                            {},
                            {},
                            null
                        )
                    )
                }

                "document" -> {


                    // This must run before the adapter is built, because the adapter takes
                    // fileExist. A document without a filename throws here from the !! inside
                    // doesFileExist.
                    val fileExist = doesFileExist(message)
                    // The task is looked up by filename, so documents that share a filename get
                    // the same task from the progress source.
                    val task = fileProgressDataSource.getTask(message.filename!!)

                    // The adapter receives both the task and fileExist, so the view model can
                    // reflect download progress and local availability.
                    val messageViewModelAdapter = ExternalMessageRemoteFileCellControllerAdapter(
                        message,
                        dateFormatters.getShortDateFormatter(),
                        filterOriginLambda(message),
                        context,
                        task,
                        fileExist
                    )
                    val messageViewModel = messageViewModelAdapter.createViewModel()

                    // The same task instance goes to both the adapter and the controller. Clicks
                    // are forwarded to listener.onMessageClick, and cell exceptions are routed to
                    // handleException instead of propagating.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        messageViewModelAdapter.cacheKey,
                        ExternalMessageRemoteFileCellController(
                            context,
                            messageViewModel,
                            task,
                            externalFileLocationResolver,
                            tridentScope,
                            {},
                            {},
                            onClickMessage = { listener.onMessageClick(message) },
                            onLongClickMessage = {},
                            onException = ::handleException
                        )

                    )
                }

                "audio", "voice" -> {
                    // "audio" and "voice" share this controller. message.id serves as both the
                    // item id and the cache key, because no adapter is involved.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        message.id,
                        ExternalRemoteAudioCellController(
                            context,
                            message
                        )
                    )
                }

                "image" -> {

                    // The remote image adapter takes neither a task nor a signature flag.
                    val messageViewModelAdapter = ExternalMessageRemoteImageFileCellControllerAdapter(
                        message,
                        dateFormatters.getShortDateFormatter(),
                        filterOriginLambda(message),
                        context
                    )
                    val messageViewModel = messageViewModelAdapter.createViewModel()

                    // A tap on an image is forwarded to listener.onMessageEdit, not to
                    // onMessageClick. The other two callbacks are no-ops.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        messageViewModelAdapter.cacheKey,
                        MessageRemoteDirectImageFileCellController(
                            messageViewModel,
                            context,
                            tridentScope,
                            { listener.onMessageEdit(message) },
                            {},
                            {}
                        )
                    )
                }

                "video" -> {
                    // The video controller receives the whole message and reports taps through its
                    // own listener interface instead of a lambda.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        message.id,
                        ExternalRemoteVideoCellController(
                            message,
                            object : ExternalRemoteVideoCellControllerListener {
                                // A remote video tap is forwarded to onMessageEdit, the same
                                // listener method used for image taps.
                                override fun onRemoteVideoTapped() {
                                    listener.onMessageEdit(message)
                                }
                            }
                        )
                    )
                }

                "contacts" -> {
                    // Contact cells render straight from the message and have no callbacks wired
                    // from here.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        message.id,
                        ExternalRemoteContactCellController(
                            message
                        )
                    )
                }

                "location" -> {
                    // Location cells are built the same way as contact cells: the raw message goes
                    // in and message.id is used as the key.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        message.id,
                        ExternalRemoteMapCellController(
                            message
                        )
                    )
                }

                else -> null

            }
            "whatsapp_out" -> when (message.messageType) {
                "text" -> {

                    // The same rule applies as for incoming text. A null or empty originalBody
                    // selects the single-text cell; anything else selects the double-text cell.
                    val internalText = message.originalBody

                    if (internalText.isNullOrEmpty()) {
                        // The local text adapter takes the signature flag, like its remote
                        // counterpart.
                        val externalMessageLocalTextCellControllerAdapter =
                            ExternalMessageLocalTextCellControllerAdapter(
                                message,
                                dateFormatters.getShortDateFormatter(),
                                filterOriginLambda(message),
                                shouldShowSignature,
                                context
                            )
                        // createViewModel is called once per mapping. The resulting view model is
                        // passed to the controller and not kept by the mapper.
                        val messageViewModel = externalMessageLocalTextCellControllerAdapter
                            .createViewModel()
                        // The local text controller takes only two callbacks, and both are no-ops
                        // here.
                        return RecyclerViewAdapterCellController(
                            message.id,
                            externalMessageLocalTextCellControllerAdapter.cacheKey,
                            MessageLocalTextCellController(
                                messageViewModel,
                                {},
                                {}
                            )
                        )
                    } else {
                        // Unlike the remote double-text adapter, the local one does take
                        // shouldShowSignature.
                        val externalMessageLocalDoubleTextCellControllerAdapter =
                            ExternalMessageLocalDoubleTextCellControllerAdapter(
                                message,
                                dateFormatters.getShortDateFormatter(),
                                filterOriginLambda(message),
                                shouldShowSignature,
                                context
                            )
                        // The view model comes from the double-text adapter, and that same adapter
                        // also supplies the cache key below.
                        val messageViewModel = externalMessageLocalDoubleTextCellControllerAdapter
                            .createViewModel()

                        // Both callbacks are empty, so this cell has no actions wired from the
                        // mapper.
                        return RecyclerViewAdapterCellController(
                            message.id,
                            externalMessageLocalDoubleTextCellControllerAdapter.cacheKey,
                            MessageLocalDoubleTextCellController(
                                messageViewModel,
                                {},
                                {}
                            )
                        )
                    }
                }

                "document" -> {

                    // As with incoming documents, the filename must be non-null, and existence
                    // must be resolved before the adapter is built.
                    val fileExist = doesFileExist(message)
                    // The task is keyed only by filename, so outgoing and incoming documents with
                    // equal filenames share one task.
                    val task = fileProgressDataSource.getTask(message.filename!!)

                    // The local file adapter takes the same task and fileExist inputs as the
                    // remote one, with no signature flag.
                    val messageViewModelAdapter = ExternalMessageLocalFileCellControllerAdapter(
                        message,
                        dateFormatters.getShortDateFormatter(),
                        filterOriginLambda(message),
                        context,
                        task,
                        fileExist
                    )
                    // The view model is built after the task and existence check, so it reflects
                    // their state at mapping time.
                    val messageViewModel = messageViewModelAdapter.createViewModel()

                    // The local file controller accepts two more callbacks than the remote one.
                    // Both are no-ops here, so only clicks and exceptions are wired.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        messageViewModelAdapter.cacheKey,
                        ExternalMessageLocalFileCellController(
                            context,
                            messageViewModel,
                            task,
                            externalFileLocationResolver,
                            tridentScope,
                            {},
                            {},
                            onClickMessage = { listener.onMessageClick(message) },
                            onLongClickMessage = {},
                            {},
                            {},
                            onException = ::handleException
                        )
                    )
                }

                "audio", "voice" -> {
                    // "audio" and "voice" share the local audio controller. It receives the
                    // context and the raw message.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        message.id,
                        ExternalLocalAudioCellController(
                            context,
                            message
                        )
                    )
                }

                "image" -> {
                    // The local image adapter is built with the same four inputs as the remote
                    // image adapter.
                    val messageViewModelAdapter = ExternalMessageLocalImageFileCellControllerAdapter(
                        message,
                        dateFormatters.getShortDateFormatter(),
                        filterOriginLambda(message),
                        context
                    )
                    // The view model is built here, and its adapter's cacheKey keys the cell.
                    val messageViewModel = messageViewModelAdapter.createViewModel()

                    // As on the incoming side, an image tap goes to listener.onMessageEdit, and
                    // the remaining two callbacks are no-ops.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        messageViewModelAdapter.cacheKey,
                        MessageLocalDirectImageCellController(
                            messageViewModel,
                            context,
                            tridentScope,
                            { listener.onMessageEdit(message) },
                            {},
                            {}
                        )
                    )
                }

                "video" -> {
                    // The local video controller uses its own listener interface, whose single
                    // callback is adapted to the shared message listener.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        message.id,
                        ExternalLocalVideoCellController(
                            message,
                            object : ExternalLocalVideoCellControllerListener {
                                // A local video tap is forwarded to onMessageEdit, matching the
                                // handling of remote videos and images.
                                override fun onLocalVideoTapped() {
                                    listener.onMessageEdit(message)
                                }
                            }
                        )
                    )
                }

                "contacts" -> {
                    // The contact cell is built straight from the message. message.id is both the
                    // id and the key.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        message.id,
                        ExternalLocalContactCellController(
                            message
                        )
                    )
                }

                "location" -> {
                    // The location cell takes only the message and has no callbacks wired from the
                    // mapper.
                    return RecyclerViewAdapterCellController(
                        message.id,
                        message.id,
                        ExternalLocalMapCellController(
                            message
                        )
                    )
                }

                else -> null

            }

            "date" -> RecyclerViewAdapterCellController(
                message.id,
                message.id,
                ExternalDateCellController(
                    message
                )
            )

            else -> null
        }
    }

    /**
     * Existence is decided only by whether the resolver returns a location. For example, a
     * non-null result gives true and null gives false, with no further check here. The !! throws
     * NullPointerException when the filename is null.
     */
    private suspend fun doesFileExist(message: ExternalConversationMessage): Boolean {
        val fileLocationResolver = externalFileLocationResolver.resolveLocation(message.filename!!)
        return fileLocationResolver != null
    }

    // Exceptions raised by file cells are logged.
    private fun handleException(exception: Exception) {
        // The error is logged under the tag "ExternalConversation" with the exception attached, so
        // its stack trace appears in the log. The exception is not rethrown.
        Log.e("ExternalConversation", "File cell failed", exception)
    }
}
