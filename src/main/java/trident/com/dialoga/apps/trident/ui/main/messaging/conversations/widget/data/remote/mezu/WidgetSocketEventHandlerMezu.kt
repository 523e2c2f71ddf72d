/*
 * Turns widget socket events, each delivered as a JSONObject, into calls on the widget repository
 * and the new-widget notification use case. The single public entry point reads the payload's
 * "type" string and picks a branch. Most branches decode the payload into an event object and pass
 * a conversation id, chat or message to one repository method. Bulk list events go through three
 * private helpers that signal the shared WidgetCondition and then update, replace or delete
 * conversations of one widget type. Every call is handled in its own coroutine on GlobalScope, so
 * the entry point returns before the event is applied.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import javax.inject.Inject
import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.WidgetCondition
import trident.com.dialoga.apps.trident.external.widget.OnWidgetAgentTransferEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetAttendedEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetCancelTransferEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetCanceledEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetChatClosedAckEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetDisconnectedEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetFileMessageEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetIsTypingEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetOwnMessageEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetSystemMessageEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetTransferAcceptAckEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetTransferAcceptedEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetTransferAckEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetTransferCancelledEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetTransferRejectedAckEvent
import trident.com.dialoga.apps.trident.external.widget.OnWidgetTransferRejectedEvent
import trident.com.dialoga.apps.trident.external.widget.PendingConversationsDeserializer
import trident.com.dialoga.apps.trident.external.widget.PendingWidgetConversations
import trident.com.dialoga.apps.trident.external.widget.UnassignPendingConversationsDeserializer
import trident.com.dialoga.apps.trident.external.widget.UnassignPendingTransferConversationsDeserializer
import trident.com.dialoga.apps.trident.external.widget.UnassignedPendingWidgetConversations
import trident.com.dialoga.apps.trident.external.widget.UnassignedPendingWidgetTransferConversations
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.NewWidgetNotificationReceivedUseCase

/**
 * Holds no mutable state of its own; all effects land in the injected repository, condition,
 * logger and use case, which may be shared with other components.
 */
class WidgetSocketEventHandlerMezu @Inject constructor(
    private val widgetRepository: WidgetRepository,
    private val widgetCondition: WidgetCondition,
    private val loggerApi: LoggerApi,
    private val newWidgetNotificationReceivedUseCase: NewWidgetNotificationReceivedUseCase
) {

    /**
     * Handles the "widgetPending*" lists: decodes the payload into PendingWidgetConversations and
     * merges the list into the repository for the given type through updateConversations.
     */
    private suspend fun handlePending(json: JSONObject, type: WidgetConversation.WidgetType) {
        // The condition is signalled before parsing, so it fires even when the payload later fails
        // to decode.
        widgetCondition.onConditionMet()
        try {
            // A fresh Gson is built on each call, with PendingConversationsDeserializer registered
            // for the wrapper type so the conversation list is read by that custom code rather
            // than by reflection.
            val gson = GsonBuilder().run {
                registerTypeAdapter(
                    PendingWidgetConversations::class.java,
                    PendingConversationsDeserializer()
                )
                create()
            }
            // The org.json object is serialized back to text because Gson reads strings or
            // readers, not JSONObject.
            val result =
                gson.fromJson(json.toString(), PendingWidgetConversations::class.java)
            val conversations = result.conversations
            widgetRepository.updateConversations(conversations, type)
        } catch (e: Exception) {
            // Any failure, whether a parse error or one thrown by the repository, is logged as a
            // warning and dropped, so the calling coroutine carries on.
            loggerApi.logWarning(logTag, e.toString())
        }
    }

    /**
     * Handles the "unassignedPending*Transfers" lists. It decodes them with the transfer
     * deserializer and calls replaceConversations, not updateConversations, for the given type.
     */
    private suspend fun handleUnassigned(response: JSONObject, type: WidgetConversation.WidgetType) {
        widgetCondition.onConditionMet()
        try {
            val conversationsGson = GsonBuilder().run {
                registerTypeAdapter(
                    UnassignedPendingWidgetTransferConversations::class.java,
                    UnassignPendingTransferConversationsDeserializer()
                )
                create()
            }
            val result = conversationsGson.fromJson(
                response.toString(),
                UnassignedPendingWidgetTransferConversations::class.java
            )
            val conversations = result.conversations
            // Unlike the pending handler, this hands the list to replaceConversations instead of
            // merging it.
            widgetRepository.replaceConversations(conversations, type)
        } catch (e: Exception) {
            loggerApi.logWarning(logTag, e.toString())
        }
    }

    /**
     * Handles the "unassignedPendingWidget*" lists: the decoded conversations are removed from the
     * repository for the given type, not added.
     */
    private suspend fun handleUnassignedPending(response: JSONObject, type: WidgetConversation.WidgetType) {
        widgetCondition.onConditionMet()
        try {
            val conversationsGson = GsonBuilder().run {
                registerTypeAdapter(
                    UnassignedPendingWidgetConversations::class.java,
                    UnassignPendingConversationsDeserializer()
                )
                create()
            }
            val result = conversationsGson.fromJson(
                response.toString(),
                UnassignedPendingWidgetConversations::class.java
            )
            val conversations = result.conversations
            // The decoded list names conversations to delete, so an empty list leaves the
            // repository as it is.
            widgetRepository.deleteConversations(conversations, type)
        } catch (e: Exception) {
            loggerApi.logWarning(logTag, e.toString())
        }
    }

    /**
     * Called once per socket message. It returns at once, and the work runs later on an IO thread.
     */
    fun handleImMessageResponse(response: JSONObject) {
        // Each message gets its own coroutine on the IO dispatcher, and nothing here serializes
        // them, so two events that arrive close together may reach the repository in either order.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // A payload without a "type" key throws JSONException here and is only logged. A
                // type that matches no branch below falls through the when and has no effect.
                val type = response.getString("type")
                // Dispatch on the event type sent over the socket
                when (type) {
                    "agentTransferCall",
                    "agentTransferChat",
                    "agentTransferVideo" -> {
                        // The three agent-transfer variants share one decoder; prepareTransfer may
                        // yield null, and then the repository is not touched.
                        val agentTransferred = OnWidgetAgentTransferEvent.fromJson(response.toString())
                        val widgetConversation = agentTransferred.prepareTransfer()
                        if (widgetConversation != null) {
                            widgetRepository.updateConversation(
                                widgetConversation
                            )
                        }
                    }
                    "widgetVideoAttended",
                    "widgetCallAttended",
                    "widgetChatAttended" -> {
                        val attendedCommunication = OnWidgetAttendedEvent.fromJson(response.toString())
                        // When the event has no widget, the repository is not called. Inside
                        // apply, this is the decoded widget.
                        attendedCommunication.widget?.apply {
                            widgetRepository.attendedRemotely(this.conversationId)
                        }
                    }
                    "widgetVideoAlreadyAttended",
                    "widgetCallAlreadyAttended",
                    "widgetChatAlreadyAttended" -> {
                        // Already-attended events reuse the attended event class; only the
                        // repository method differs.
                        val alreadyAttendedCommunication = OnWidgetAttendedEvent.fromJson(
                            response.toString()
                        )
                        alreadyAttendedCommunication.widget?.apply {
                            widgetRepository.alreadyAttendedRemotely(this.conversationId)
                        }
                    }
                    "videoTransferRejected",
                    "callTransferRejected",
                    "chatTransferRejected" -> {
                        // Rejections without widgetChat data are ignored; otherwise only the
                        // conversation id is passed on.
                        val transferRejected = OnWidgetTransferRejectedEvent.fromJson(response.toString())
                        val widgetChat = transferRejected.widgetChat
                        if (widgetChat != null) {
                            widgetRepository.rejectTransfer(widgetChat.conversationId)
                        }
                    }
                    "chatTransferAccepted",
                    "videoTransferAccepted",
                    "callTransferAccepted" -> {
                        // This branch and several below decode with a plain Gson instance that
                        // uses default reflection mapping, not the event class's own fromJson.
                        val transferAccepted = GsonBuilder().create().fromJson(
                            response.toString(), OnWidgetTransferAcceptedEvent::class.java
                        )
                        val widgetChat = transferAccepted.widgetChat
                        // Both the chat and its sender must be present; if either is missing, the
                        // acceptance is dropped silently.
                        val widget = transferAccepted.widgetChat?.from
                        if (widgetChat != null && widget != null) {
                            widgetRepository.acceptTransfer(widgetChat.conversationId, widget)
                        }
                    }
                    "transferAck" -> {
                        // The whole decoded chat object is handed to the repository, not just its
                        // id.
                        val transferAck =
                            OnWidgetTransferAckEvent.fromJson(response.toString())
                        val widgetChat = transferAck.widgetChat
                        if (widgetChat != null) {
                            widgetRepository.transferAck(widgetChat)
                        }
                    }
                    "callTransferAcceptAck",
                    "chatTransferAcceptAck",
                    "videoTransferAcceptAck" -> {
                        // For accept acknowledgements the chat id and message list are derived
                        // from the decoded data before reaching the repository.
                        val acceptTransferAck = OnWidgetTransferAcceptAckEvent.fromJson(
                            response.toString()
                        )
                        val widgetChatData = acceptTransferAck.widgetChatData
                        if (widgetChatData != null) {
                            // Video transfers take a separate repository path that also receives
                            // the room id, so a video acknowledgement is expected to carry roomId.
                            if (widgetChatData.resolveWidgetType() == WidgetConversation.WidgetType.VIDEO) {
                                widgetRepository.acceptVideoTransferAck(widgetChatData.resolveChatId(), widgetChatData.buildChatMessages(), widgetChatData.roomId!!)
                            } else {
                                widgetRepository.acceptTransferAck(widgetChatData.resolveChatId(), widgetChatData.buildChatMessages())
                            }
                        }
                    }
                    "widgetCallRejectedAck",
                    "widgetVideoRejectedAck",
                    "widgetChatRejectedAck" -> {
                        // Decoded with plain Gson; only the conversation id is forwarded, and only
                        // when widgetChat is present.
                        val transferRejectedAck =
                            GsonBuilder().create().fromJson(
                                response.toString(), OnWidgetTransferRejectedAckEvent::class.java
                            )
                        if (transferRejectedAck.widgetChat != null) {
                            widgetRepository.transferRejectedAck(transferRejectedAck.widgetChat?.conversationId!!)
                        }

                    }
                    "videoTransferCanceledAck",
                    "callTransferCanceledAck",
                    "chatTransferCanceledAck" -> {
                        // Cancellation acknowledgements are decoded into the transfer-cancelled
                        // event class and end in transferCancelled.
                        val transferCancelledAck =
                            GsonBuilder().create().fromJson(
                                response.toString(), OnWidgetTransferCancelledEvent::class.java
                            )
                        if (transferCancelledAck.widgetChat != null) {
                            widgetRepository.transferCancelled(transferCancelledAck.widgetChat?.conversationId!!)
                        }
                    }
                    "cancelTransferCall",
                    "cancelTransferChat",
                    "cancelTransferVideo" -> {
                        // Cancels sent by the other side (cancelTransfer*) use their own event
                        // class and the cancelTransfer repository method, separate from the
                        // acknowledgement branch above.
                        val cancelTransfer = OnWidgetCancelTransferEvent.fromJson(response.toString())
                        val widgetConversation = cancelTransfer.widgetConversation
                        if (widgetConversation != null) {
                            widgetRepository.cancelTransfer(widgetConversation.conversationId)
                        }
                    }

                    "widgetDisconnected" -> {
                        // A disconnect passes both the conversation id and the user id, so the
                        // repository can tell which participant left.
                        val disconnected = OnWidgetDisconnectedEvent.fromJson(
                            response.toString())
                        disconnected.widget?.apply {
                            widgetRepository.disconnect(this.conversationId, this.userId)
                        }
                    }

                    "widgetCanceled" -> {
                        // Decoded by reflection; without a widget object the event is ignored.
                        val canceld = GsonBuilder().create().fromJson(
                            response.toString(), OnWidgetCanceledEvent::class.java
                        )
                        canceld.widget?.apply {
                            widgetRepository.canceled(conversationId = this.conversationId)
                        }
                    }

                    "ownMessageWidget" -> {
                        // Messages the agent sent themselves are added to the chat named by
                        // message.chatId; a payload without a message or chatId is dropped.
                        val chatMessage = GsonBuilder().run {
                            create()
                        }.fromJson(response.toString(), OnWidgetOwnMessageEvent::class.java)
                        val message = chatMessage.message
                        val chatId = message?.chatId
                        if (chatId != null) {
                            widgetRepository.sendMessage(chatId,
                                chatMessage.toChatMessage()
                            )
                        }
                    }
                    "widgetSystemMessage" -> {
                        // No null check is made on chatId before it is passed to sendMessage, so
                        // the system message event must carry one.
                        val systemMessageEvent = GsonBuilder().create().fromJson(
                            response.toString(), OnWidgetSystemMessageEvent::class.java
                        )
                        val chatId = systemMessageEvent.chatId
                        widgetRepository.sendMessage(chatId, systemMessageEvent.toChatMessage())
                    }
                    "widgetIsTyping" -> {
                        // Typing indicators are decoded by reflection into chatId and text fields.
                        val istyping = GsonBuilder().run {
                            create()
                        }.fromJson(response.toString(), OnWidgetIsTypingEvent::class.java)
                        // Both fields must be non-null; the typing text goes to notifyMessage, not
                        // into the message list.
                        if (istyping.chatId != null && istyping.text != null) {
                            widgetRepository.notifyMessage(istyping.chatId!!, istyping.text!!)
                        }
                    }
                    "widgetFileTransfer" -> {
                        // The chat id and the file message are both derived from the decoded event
                        // before sendMessage is called.
                        val widgetFileTransfer = OnWidgetFileMessageEvent.fromJson(
                            response.toString())
                        val chatId = widgetFileTransfer.resolveChatId()
                        val fileChatMessage = widgetFileTransfer.toFileMessage()
                        widgetRepository.sendMessage(chatId, fileChatMessage)
                    }
                    "videoClosedWidgetAck",
                    "chatClosedWidgetAck",
                    "callClosedWidgetAck" -> {
                        // The three closed acknowledgements share one decoder, and each closes the
                        // conversation by id.
                        val chatClosedAck = OnWidgetChatClosedAckEvent.fromJson(
                            response.toString())

                        chatClosedAck.widgetConversation?.apply {
                            widgetRepository.closeAck(this.conversationId)
                        }
                    }
                    "newWidgetVideo",
                    "newWidgetCall",
                    "newWidgetChat" -> {
                        // New conversation notifications are passed as the raw JSONObject to the
                        // use case, which does its own parsing.
                        newWidgetNotificationReceivedUseCase.processNotification(response)
                    }
                    "widgetPendingVideos" -> {
                        // Each bulk list type maps to a helper plus a WidgetType:
                        // "widgetPendingVideos" calls updateConversations with VIDEO, for example.
                        handlePending(response, WidgetConversation.WidgetType.VIDEO)
                    }
                    "widgetPendingCalls" -> {
                        handlePending(response, WidgetConversation.WidgetType.CALL)
                    }
                    "widgetPendingChats" -> {
                        handlePending(response, WidgetConversation.WidgetType.CHAT)
                    }
                    "unassignedPendingWidgetVideos" -> {
                        // "unassignedPendingWidget*" events delete conversations of the named
                        // type.
                        handleUnassignedPending(response, WidgetConversation.WidgetType.VIDEO)
                    }
                    "unassignedPendingWidgetCalls" -> {
                        handleUnassignedPending(response, WidgetConversation.WidgetType.CALL)
                    }
                    "unassignedPendingWidgetChats" -> {
                        handleUnassignedPending(response, WidgetConversation.WidgetType.CHAT)
                    }
                    "unassignedPendingVideoTransfers" -> {
                        // "unassignedPending*Transfers" events replace conversations of the named
                        // type.
                        handleUnassigned(response, WidgetConversation.WidgetType.VIDEO)
                    }
                    "unassignedPendingCallTransfers" -> {
                        handleUnassigned(response, WidgetConversation.WidgetType.CALL)
                    }
                    "unassignedPendingChatTransfers" -> {
                        handleUnassigned(response, WidgetConversation.WidgetType.CHAT)
                    }
                }
            }
            catch (e: JSONException) {
                // Only JSON and Gson parse exceptions are caught at this level. The bulk handlers
                // below catch and log their own parse failures.
                Log.d(logTag, "Exception: $e")
            }
            catch (e: JsonParseException) {
                // Parse errors are written with Log.d, not through loggerApi as in the bulk
                // helpers.
                Log.d(logTag, "Exception: $e")
            }
        }
    }

    companion object {
        /**
         * The tag is the class's simple name, "WidgetSocketEventHandlerMezu", and both the Android
         * log and loggerApi use it.
         */
        private val logTag = WidgetSocketEventHandlerMezu::class.java.simpleName
    }
}
