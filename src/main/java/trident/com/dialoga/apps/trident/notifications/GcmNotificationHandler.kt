/*
 * Decodes a notification message string into a numeric type code and a JSON payload, then routes
 * it to call, chat, external conversation, widget, log upload or storm handling. Codes 101 to 103
 * are acted on synchronously inside handleNotification, while the other codes are dispatched from
 * a coroutine on tridentScope with Dispatchers.IO, so those handlers finish after
 * handleNotification returns. Most handlers first read userDataSource.user and drop the message
 * when nobody is signed in. The audio call, video call and chat handlers also require the
 * payload's userId to equal the signed-in user's. The two JSON adapters are built once per
 * instance and reused for every notification.
 */
package trident.com.dialoga.apps.trident.notifications

import android.util.Log

import com.squareup.moshi.Moshi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessiSocketMonitor
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.JsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.logger.domain.usecase.UploadLogsToBackendUseCase
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.mezu.MezuClient
import trident.com.dialoga.apps.trident.parsers.ParserGcmNotification
import trident.com.dialoga.apps.trident.parsers.ParserGcmNotificationAttendedCall
import trident.com.dialoga.apps.trident.parsers.ParserGcmNotificationChatMessage
import trident.com.dialoga.apps.trident.parsers.ParserGcmNotificationExternalConversation
import trident.com.dialoga.apps.trident.parsers.ParserGcmNotificationMissedCall
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageIncomingAudioCall
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageIncomingVideoCall
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.HandleIncomingVideoCallRequest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.HandleIncomingVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.IncomingVideoCallAcceptedUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.IncomingVideoCallRejectedUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallClosedUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view.MainMessagingFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferAcceptedAckUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferAcceptedAckUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferRejectedAckUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferRejectedAckUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.IncomingWhatsAppTransferUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferAcceptedByRemoteUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferAcceptedByRemoteUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferCanceledAckUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferCanceledAckUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferRejectedByAllUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.OutgoingWhatsAppTransferRejectedByAllUseCaseRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.UpdateExternalConversationStateUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppTransferCanceledUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.WhatsAppTransferCanceledUseCaseRequest
import trident.com.dialoga.apps.trident.utils.MissedCallNotificationUtils
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import javax.inject.Inject

/**
 * Every collaborator arrives through injection; jsonAdapterBuilder is a plain constructor
 * parameter rather than a property and is only read by the two adapter initializers below.
 */
class GcmNotificationHandler @Inject constructor(
    private val userDataSource: UserDataSource,
    private val notificationUtils: NotificationUtils,
    private val messiClient: MessiClient,
    private val mezuClient: MezuClient,
    private val messiSocketMonitor: MessiSocketMonitor,
    private val mezuSocketMonitor: MezuSocketMonitor,
    private val missedCallNotificationUtils: MissedCallNotificationUtils,
    private val widgetHandler: GcmNotificationWidgetHandler,
    jsonAdapterBuilder: JsonAdapterBuilder,
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val updateExternalConversationStateUseCase: UpdateExternalConversationStateUseCase,
    private val uploadLogsToBackendUseCase: UploadLogsToBackendUseCase,
    private val loggerApi: LoggerApi,
    private val tridentScope: TridentScope,
    private val handleIncomingVideoCallUseCase: HandleIncomingVideoCallUseCase,
    private val incomingVideoCallRejectedUseCase: IncomingVideoCallRejectedUseCase,
    private val videoCallClosedUseCase: VideoCallClosedUseCase,
    private val incomingVideoCallAcceptedUseCase: IncomingVideoCallAcceptedUseCase,
    private val moshi: Moshi,
    private val incomingWhatsAppTransferUseCase: IncomingWhatsAppTransferUseCase,
    private val whatsAppTransferCanceledUseCase: WhatsAppTransferCanceledUseCase,
    private val outgoingWhatsAppTransferCanceledAckUseCase: OutgoingWhatsAppTransferCanceledAckUseCase,
    private val incomingWhatsAppTransferRejectedAckUseCase: IncomingWhatsAppTransferRejectedAckUseCase,
    private val outgoingWhatsAppTransferRejectedByAllUseCase: OutgoingWhatsAppTransferRejectedByAllUseCase,
    private val outgoingWhatsAppTransferAcceptedByRemoteUseCase: OutgoingWhatsAppTransferAcceptedByRemoteUseCase,
    private val incomingWhatsAppTransferAcceptedAckUseCase: IncomingWhatsAppTransferAcceptedAckUseCase,
) {

    // Created once at construction and reused for every audio call notification;
    // handleNotification feeds it the payload serialized back to a JSON string.
    private val audioCallAdapter = jsonAdapterBuilder.adapterFor(
        GcmNotificationMessageIncomingAudioCall::class.java,
    )

    // Built the same way as the audio adapter but for video call payloads, and used only by
    // handleIncomingVideoCall.
    private val videoCallAdapter = jsonAdapterBuilder.adapterFor(
        GcmNotificationMessageIncomingVideoCall::class.java,
    )

    // Entry point for one raw notification string. The first when handles codes 101 to 103 on the
    // calling thread; after it, a coroutine is launched for the second when, which covers the
    // remaining codes.
    fun handleNotification(notificationMessage: String) {
        loggerApi.logVerbose(TAG, "handleNotification")

        val notificationParser = ParserGcmNotification(notificationMessage)
        // A null result from the parser ends handling here, leaving only the verbose entry log
        // behind.
        val gcmNotification = notificationParser.toGcmNotification() ?: return

        val messageData = gcmNotification.data
        val messageType = gcmNotification.messageType

        // Only the three call codes are matched here and there is no else branch, so every other
        // code passes straight on to the coroutine below.
        when (messageType) {
            TYPE_INCOMING_AUDIO_CALL -> {
                // The !! means a notification without a data object throws here instead of being
                // skipped.
                val notificationAudioCallPojo =
                    audioCallAdapter.fromJson(messageData!!.toString())

                // When no user is signed in, let is skipped and the notification is dropped
                // without any log.
                userDataSource.user?.let { user ->
                    if (notificationAudioCallPojo.userId == user.userId) {
                        // The socket connection is requested before the call is handed to
                        // messiClient, and both socket monitors are started only after that
                        // hand-off.
                        mezuClient.connect()
                        messiClient.incomingAudioCall(notificationAudioCallPojo)
                        messiSocketMonitor.start()
                        mezuSocketMonitor.start()
                    } else {
                        loggerApi.logWarning(
                            TAG,
                            "Invalid incoming audio call notification or " +
                                "not for current user",
                        )
                    }
                }
            }

            TYPE_MISSED_CALL -> {
                val missedCallData = messageData!!
                // As with the audio call, a missing data object throws on the !! above, and an
                // absent user drops the notification silently.
                userDataSource.user?.let { user ->
                    val missedCallNotificationParser = ParserGcmNotificationMissedCall(missedCallData)
                    val missedCallNotification =
                        missedCallNotificationParser.toMissedCallNotification()

                    // A parser failure and a callerName that differs from the signed-in user's id
                    // share one else branch, so both produce the same warning.
                    if (missedCallNotification != null && missedCallNotification.callerName == user.userId) {
                        notificationUtils.showMissedCallNotification(
                            missedCallNotificationUtils,
                            missedCallNotification,
                        )
                    } else {
                        loggerApi.logWarning(
                            TAG,
                            "Invalid missed call notification or not for current user",
                        )
                    }
                }
            }

            TYPE_ATTENDED_CALL -> {
                val attendedCallData = messageData!!
                userDataSource.user?.let { user ->
                    val attendedCallNotificationParser =
                        ParserGcmNotificationAttendedCall(attendedCallData)
                    val attendedCallNotification =
                        attendedCallNotificationParser.toAttendedCallNotification()

                    // Here the parsed message field is what gets compared with the signed-in
                    // user's id; only on a match is messiClient.endCall invoked.
                    if (attendedCallNotification != null && attendedCallNotification.message == user.userId) {
                        messiClient.endCall()
                    } else {
                        loggerApi.logWarning(
                            TAG,
                            "Invalid attended call notification or not for current user",
                        )
                    }
                }
            }
        }

        // Launched after the synchronous block for every notification that parsed, on the IO
        // dispatcher so the suspend handlers below run off the caller's thread.
        tridentScope.launch(Dispatchers.IO) {
            when (messageType) {
                // Each branch that reads messageData requires a data object; the !! throws inside
                // this coroutine when it is missing.
                TYPE_CHAT -> handleChatMessage(messageData!!)
                // The upload runs in a separate coroutine on tridentScope, so the outer coroutine
                // does not wait for it and its failure is handled only by the catch below.
                TYPE_LOGS -> tridentScope.launch(Dispatchers.IO) {
                    try {
                        // Any Exception from the upload becomes an error log instead of
                        // propagating out of the coroutine.
                        uploadLogsToBackendUseCase()
                    } catch (ex: Exception) {
                        loggerApi.logError(TAG, ex.toString())
                    }
                }

                TYPE_THOT_CHAT -> handleChatMessageUpdate(messageData!!)
                TYPE_THOT_EXTERNAL_CONVERSATION -> handleExternalAction(messageData!!)
                TYPE_INCOMING_VIDEO_CALL -> handleIncomingVideoCall(messageData!!)
                TYPE_WIDGET -> handleWidgetNotification(messageData!!)
                TYPE_STORM -> handleStormNotification(messageData!!)
                else -> loggerApi.logWarning(TAG, "invalid notification type")
            }
        }
    }

    // Decodes the payload with videoCallAdapter and, when its userId matches the signed-in user,
    // dispatches on the string subtype in type. Nothing happens when no user is signed in.
    private suspend fun handleIncomingVideoCall(messageData: JSONObject) {
        userDataSource.user?.let { user ->
            val json = messageData.toString()
            val incomingCallPojo = videoCallAdapter.fromJson(json)
            if (incomingCallPojo.userId == user.userId) {
                when (incomingCallPojo.type) {
                    TYPE_INCOMING_VIDEO_REQUEST -> {
                        // A request is forwarded only when from, room and room.id are all present;
                        // if any of them is null the request is dropped without a log.
                        incomingCallPojo.from?.let { from ->
                            incomingCallPojo.room?.let {
                                val room = it
                                val roomId = room.id
                                if (roomId != null) {
                                    val id = incomingCallPojo.userId
                                    handleIncomingVideoCallUseCase(
                                        HandleIncomingVideoCallRequest(
                                            userId = id,
                                            from = from,
                                            room = roomId,
                                            type = incomingCallPojo.type,
                                            roomAlias = incomingCallPojo.roomAlias,
                                        ),
                                    )
                                }
                            }
                        }
                    }

                    // The reject ACK and reject subtypes take the same path and both end in
                    // declineElsewhere.
                    TYPE_INCOMING_VIDEO_REJECT_ACK ->
                        incomingVideoCallRejectedUseCase.declineElsewhere()

                    TYPE_INCOMING_VIDEO_REJECT ->
                        incomingVideoCallRejectedUseCase.declineElsewhere()

                    TYPE_INCOMING_VIDEO_CALL_CLOSE -> videoCallClosedUseCase.onVideoCallClosed()

                    // Unlike the other subtypes, the accepted case passes on the original
                    // JSONObject rather than the decoded object.
                    TYPE_INCOMING_VIDEO_CALL_ACCEPT ->
                        incomingVideoCallAcceptedUseCase.onVideoCallAccepted(messageData)

                    else -> loggerApi.logWarning(TAG, "Unsupported video call notification type")
                }
            } else {
                loggerApi.logWarning(
                    TAG,
                    "Invalid incoming video call notification or not for current user",
                )
            }
        }
    }

    // Maps external conversation subtypes to conversation state updates, notification changes and
    // transfer use cases. Whenever MainMessagingFragment.resumed is true the method returns at
    // once, so none of the branches below run, not even the state updates or transfer use cases.
    private suspend fun handleExternalAction(messageData: JSONObject) {
        if (MainMessagingFragment.resumed) {
            return
        }
        // Only the presence of a signed-in user is checked; the payload is not compared with the
        // user's id here.
        userDataSource.user?.let {
            val externalConversationNotificationParser =
                ParserGcmNotificationExternalConversation(messageData)
            val externalConversationNotification =
                externalConversationNotificationParser.toExternalConversationNotification()

            if (externalConversationNotification != null) {
                val message = externalConversationNotification.type
                // The !! makes a notification with a null type throw before any branch runs.
                Log.d(TAG, message!!)
                // The id is the hash of a fixed prefix plus the conversation id, so every branch
                // below that cancels works on the same id for a given conversation; a convId of
                // "42" gives "whatsapp_assignation_42".hashCode().
                val notificationId = (
                    "whatsapp_assignation_" +
                        externalConversationNotification.convId
                ).hashCode()

                // There is no else branch, so an unrecognised type string is ignored after the
                // debug log.
                when (message) {
                    "whatsapp-deleted" -> {
                        // Messages for a deleted conversation are removed from the data store
                        // before its notification is cancelled.
                        externalConversationDataStore.deleteMessages(
                            externalConversationNotification.convId,
                        )
                        notificationUtils.cancelNotification(notificationId)
                    }

                    "whatsapp-rejection" -> {
                        // The REJECTED state is stored through the use case before the
                        // notification for this conversation is cancelled.
                        updateExternalConversationStateUseCase.updateState(
                            externalConversationNotification.convId,
                            ExternalConversationState.REJECTED,
                        )
                        notificationUtils.cancelNotification(notificationId)
                    }

                    "whatsapp-already-accepted" -> {
                        notificationUtils.cancelNotification(notificationId)
                    }

                    "whatsapp-asignation" -> {
                        notificationUtils.showWhatsappAssignationNotification(
                            externalConversationNotification,
                        )
                    }

                    "whatsapp-accepted" -> {
                        // The ACCEPTED state is stored first, then the conversation notification
                        // is shown and the one under notificationId is cancelled.
                        updateExternalConversationStateUseCase.updateState(
                            externalConversationNotification.convId,
                            ExternalConversationState.ACCEPTED,
                        )
                        notificationUtils.showExternalConversationNotification(
                            externalConversationNotification,
                        )
                        notificationUtils.cancelNotification(notificationId)
                    }

                    "whatsapp-incoming" -> {
                        // Nothing is shown when the parsed notification carries no
                        // externalConversationMessage.
                        externalConversationNotification.externalConversationMessage
                            ?.let { externalConversationMessage ->
                                notificationUtils.createExternalMessageMultipleNotification(
                                    externalConversationMessage,
                                )
                            }
                    }

                    "whatsapp-transfer" -> {
                        // Each transfer case builds its request here and then launches a new
                        // coroutine on tridentScope for the use case, so handleExternalAction
                        // returns without waiting and an exception in the use case does not reach
                        // this method.
                        val request = IncomingWhatsAppTransferUseCaseRequest(
                            bot = externalConversationNotification.bot,
                            tel = externalConversationNotification.tel,
                            convId = externalConversationNotification.convId,
                            subtype = externalConversationNotification.subtype,
                            groupId = externalConversationNotification.groupId ?: "",
                        )
                        tridentScope.launch(Dispatchers.IO) {
                            incomingWhatsAppTransferUseCase(request)
                        }
                    }

                    "whatsapp-transfer-accepted" -> {
                        val request = OutgoingWhatsAppTransferAcceptedByRemoteUseCaseRequest(
                            convId = externalConversationNotification.convId,
                        )
                        tridentScope.launch(Dispatchers.IO) {
                            outgoingWhatsAppTransferAcceptedByRemoteUseCase(request)
                        }
                    }

                    "whatsapp-transfer-rejected-by-all" -> {
                        val request = OutgoingWhatsAppTransferRejectedByAllUseCaseRequest(
                            convId = externalConversationNotification.convId,
                        )
                        tridentScope.launch(Dispatchers.IO) {
                            outgoingWhatsAppTransferRejectedByAllUseCase(request)
                        }
                    }

                    "whatsapp-transfer-canceled" -> {
                        val request = WhatsAppTransferCanceledUseCaseRequest(
                            convId = externalConversationNotification.convId,
                        )
                        tridentScope.launch(Dispatchers.IO) {
                            whatsAppTransferCanceledUseCase.cancelTransfer(request)
                        }
                    }

                    "whatsapp-transfer-rejected-ack" -> {
                        val request = IncomingWhatsAppTransferRejectedAckUseCaseRequest(
                            convId = externalConversationNotification.convId,
                        )
                        tridentScope.launch(Dispatchers.IO) {
                            incomingWhatsAppTransferRejectedAckUseCase.acknowledgeRejection(request)
                        }
                    }

                    "whatsapp-transfer-canceled-ack" -> {
                        val request = OutgoingWhatsAppTransferCanceledAckUseCaseRequest(
                            convId = externalConversationNotification.convId,
                        )
                        tridentScope.launch(Dispatchers.IO) {
                            outgoingWhatsAppTransferCanceledAckUseCase(request)
                        }
                    }

                    "whatsapp-transfer-accepted-ack" -> {
                        val request = IncomingWhatsAppTransferAcceptedAckUseCaseRequest(
                            convId = externalConversationNotification.convId,
                        )
                        tridentScope.launch(Dispatchers.IO) {
                            incomingWhatsAppTransferAcceptedAckUseCase.acknowledgeAcceptance(request)
                        }
                    }
                }
            }
        }
    }

    // Shows a notification for a code 203 payload when the parser yields one; unlike
    // handleChatMessage it never consults the signed-in user.
    private fun handleChatMessageUpdate(messageData: JSONObject) {
        val chatMessageNotificationParser = ParserGcmNotificationChatMessage(messageData)
        val chatMessageNotification = chatMessageNotificationParser.toChatMessageNotification()

        chatMessageNotification?.let {
            notificationUtils.showThotChatNotification(it)
        }
    }

    private fun handleWidgetNotification(messageData: JSONObject) {
        widgetHandler.handleNotification(messageData)
    }

    // Decodes the payload into StormNotificationMessageType with Moshi and branches on its type:
    // stormAssign goes on to a second, fuller decode, stormUnassign cancels the storm
    // notification, and any other or missing type is ignored.
    private fun handleStormNotification(messageData: JSONObject) {
        // The whole payload is written at warning level before decoding, so it appears in the logs
        // even when decoding fails.
        loggerApi.logWarning(TAG, messageData.toString())

        try {
            val jsonNotification =
                moshi.adapter(StormNotificationMessageType::class.java).fromJson(
                    messageData.toString(),
                )
            when (jsonNotification?.type) {
                "stormAssign" -> handleStormAssign(messageData)
                "stormUnassign" -> notificationUtils.cancelStormNotification()
            }
        } catch (e: Exception) {
            // A decoding failure or an exception thrown from either branch is logged as an error
            // and not rethrown.
            loggerApi.logError(TAG, e.toString())
        }
    }

    // Shows the chat, channel or group notification for a code 201 payload addressed to the
    // signed-in user.
    private suspend fun handleChatMessage(messageData: JSONObject) {
        userDataSource.user?.let { user ->
            val chatMessageNotificationParser = ParserGcmNotificationChatMessage(messageData)
            val chatMessageNotification =
                chatMessageNotificationParser.toChatMessageNotification() ?: return
            val messageId = chatMessageNotification.messageId ?: ""
            // The message id only tags the two progress logs: "1" marks a parsed message and "2"
            // one that passed the user check.
            loggerApi.logWarning(TAG, "$messageId 1")

            if (chatMessageNotification.userId == user.userId) {
                loggerApi.logWarning(TAG, "$messageId 2")
                chatMessageNotification.type?.let {
                    // chatMessage is always shown, while channel and group messages are skipped
                    // when from equals the signed-in user's id; both of those go through
                    // createChannelMessageNotification. Other type values are ignored.
                    when (it) {
                        "chatMessage" -> notificationUtils.createChatMessageNotification(
                            chatMessageNotification,
                        )
                        "channelMessage" ->
                            if (chatMessageNotification.from != user.userId) {
                                notificationUtils.createChannelMessageNotification(
                                    chatMessageNotification,
                                )
                            }
                        "groupMessage" ->
                            if (chatMessageNotification.from != user.userId) {
                                notificationUtils.createChannelMessageNotification(
                                    chatMessageNotification,
                                )
                            }
                    }
                }
            } else {
                loggerApi.logWarning(TAG, "Invalid chat message notification or not for current user")
            }
        }
    }

    // Decodes the payload into StormAssignNotificationMessage and schedules the storm notification
    // with text.text.timePreviewEnd. When any link in that chain is null, null is passed, and any
    // exception in the try leads to a scheduleStormNotification(null) call from the catch,
    // followed by a warning log.
    private fun handleStormAssign(messageData: JSONObject) {
        try {
            val assignMessage =
                moshi.adapter(StormAssignNotificationMessage::class.java).fromJson(
                    messageData.toString(),
                )
            val stormTimeStamp = assignMessage?.text?.text?.timePreviewEnd
            notificationUtils.scheduleStormNotification(stormTimeStamp)
        } catch (e: Exception) {
            notificationUtils.scheduleStormNotification(null)
            loggerApi.logWarning(TAG, e.toString())
        }
    }

    // Numeric codes 101 to 103 are the call notifications handled synchronously, while 201 to 207
    // are dispatched from the coroutine; the string constants are the subtypes matched in
    // handleIncomingVideoCall.
    companion object {
        private const val TAG = "GcmNotificationHandler"

        private const val TYPE_INCOMING_AUDIO_CALL = 101
        private const val TYPE_MISSED_CALL = 102
        private const val TYPE_ATTENDED_CALL = 103
        private const val TYPE_CHAT = 201
        private const val TYPE_LOGS = 202
        private const val TYPE_THOT_CHAT = 203
        private const val TYPE_THOT_EXTERNAL_CONVERSATION = 204
        private const val TYPE_INCOMING_VIDEO_CALL = 205
        private const val TYPE_WIDGET = 206
        private const val TYPE_STORM = 207

        private const val TYPE_INCOMING_VIDEO_REQUEST = "hallesRequest"
        private const val TYPE_INCOMING_VIDEO_REJECT_ACK = "hallesRejectACK"
        private const val TYPE_INCOMING_VIDEO_REJECT = "hallesReject"
        private const val TYPE_INCOMING_VIDEO_CALL_CLOSE = "hallesClose"
        private const val TYPE_INCOMING_VIDEO_CALL_ACCEPT = "hallesCallAccepted"
    }
}
