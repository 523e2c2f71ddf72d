/*
 * Turns widget chat, call and video detail events from the Mezu socket into requests for
 * ReceivedWidgetDetailsUseCase. onJsonCall filters incoming calls by their "type" field and, for
 * the three widget detail types, launches handleResponse on the IO dispatcher in TridentScope.
 * handleResponse deserializes the payload with Gson, converts the nested message list with
 * toChatMessages, and passes chat id, read timestamp, note, user name, user mail and messages to
 * the use case. Every other MezuNotifier callback is an empty no-op.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import trident.com.dialoga.apps.trident.pojos.ImMessage
import org.json.JSONArray
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.external.widget.OnWidgetChatDetailsEvent
import trident.com.dialoga.apps.trident.external.widget.WidgetChatDetails
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.external.widget.WidgetMessageType
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.ReceivedWidgetDetailsUseCase

/**
 * Implements MezuNotifier but acts only in onJsonCall; the use case, scope and logger are injected
 * and no mutable state is kept between calls.
 */
class WidgetChatDetailEventHandler @Inject constructor(
    private val receivedWidgetDetailsUseCase: ReceivedWidgetDetailsUseCase,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi
) : MezuNotifier {

    companion object {
        /**
         * Class simple name, used as the tag for the warnings logged by handleResponse.
         */
        private val logTag = WidgetChatDetailEventHandler::class.java.simpleName
    }

    /**
     * Runs inside the coroutine launched by onJsonCall, so any exception is caught and logged here
     * and never reaches the socket callback that delivered the payload.
     */
    private suspend fun handleResponse(response: JSONObject) {
        try {
            val json = response.toString()
            // Falls back to an empty event when the payload cannot be parsed
            val event = try {
                // The JSONObject is turned back into a string so Gson can map it onto
                // OnWidgetChatDetailsEvent; if Gson returns null, the !! throws and the catch
                // below supplies the fallback.
                GsonBuilder().create().fromJson(json, TypeToken.get(OnWidgetChatDetailsEvent::class.java))!!
            } catch (e: Exception) {
                OnWidgetChatDetailsEvent()
            }
            val widgetChatData = event.widgetChatData
            // Events without widgetChatData, including a fallback event whose no-arg constructor
            // leaves it null, reach no use case and log no warning.
            if (widgetChatData != null) {
                // When chatDetails is null, username and usermail become null and messages becomes
                // an empty list, so the request is still sent.
                receivedWidgetDetailsUseCase.invoke(
                    ReceivedWidgetDetailsUseCase.Request(
                        chatId = widgetChatData.chatId,
                        readTms = widgetChatData.readTms,
                        note = widgetChatData.note,
                        username = widgetChatData.chatDetails?.username,
                        usermail = widgetChatData.chatDetails?.usermail,
                        messages = widgetChatData.chatDetails?.toChatMessages(widgetChatData.chatId) ?: listOf()
                    )
                )
            }
        } catch (ex: Exception) {
            // Only the exception text is logged; the payload that caused it is not recorded.
            loggerApi.logWarning(logTag, ex.toString())
        }
    }

    /**
     * Builds a new list in the same order as the incoming messages, tagging each one with the
     * given chatId and isWidget = true.
     */
    private fun WidgetChatDetails.toChatMessages(chatId: String): ArrayList<WidgetChatMessage> {
        val messages = ArrayList<WidgetChatMessage>()
        this.messages.forEach {
            val messageData = when {
                // TextUtils.isEmpty is true for null or "", so such messages are dropped; for
                // example, three incoming messages where one has empty text give a list of two.
                TextUtils.isEmpty(it.text) -> null
                // A message with non-empty text and isFile set becomes a WidgetChatMessageFile
                // typed FILE; all other non-empty messages become a plain WidgetChatMessage.
                it.isFile -> {
                    val chatMessageWidgetFile = WidgetChatMessageFile(
                        chatId = chatId,
                        from = it.from,
                        messageId = it.messageId,
                        tms = it.tms,
                        isWidget = true,
                        text = it.text
                    )
                    // The file variant copies only these four flags; isForwarded, isHidden and
                    // extraText are left unset for files.
                    chatMessageWidgetFile.isRead = it.widget
                    chatMessageWidgetFile.isPinned = it.isPrivate
                    chatMessageWidgetFile.isEdited = it.isShortcut
                    chatMessageWidgetFile.isStarred = it.isAutomatic
                    chatMessageWidgetFile.type = WidgetMessageType.FILE
                    // Runs after the flags and type are set, and receives the same text already
                    // passed to the constructor.
                    chatMessageWidgetFile.parseFileEvent(it.text)
                    chatMessageWidgetFile
                }
                else -> {
                    val chatMessage = WidgetChatMessage(
                        chatId = chatId,
                        from = it.from,
                        messageId = it.messageId,
                        tms = it.tms,
                        isWidget = true,
                        text = it.text
                    )
                    chatMessage.isRead = it.widget
                    chatMessage.isPinned = it.isPrivate
                    chatMessage.isEdited = it.isShortcut
                    chatMessage.isStarred = it.isAutomatic
                    // Only the plain-message branch copies isSystem, isInactivity and originalText
                    // onto the result.
                    chatMessage.isForwarded = it.isSystem
                    chatMessage.isHidden = it.isInactivity
                    chatMessage.extraText = it.originalText
                    chatMessage
                }
            }
            if (messageData != null) {
                messages.add(messageData)
            }
        }
        return messages
    }

    /**
     * This and every other override in the class has an empty body, so those events are accepted
     * and ignored.
     */
    override fun onSocketPayload(response: JSONObject) {}
    override fun onJsonNotification(response: JSONObject) {}
    override fun onStart2() {}
    override fun onJsonPing(response: JSONObject) {}
    override fun onJsonAction(response: JSONObject) {}
    override suspend fun onJsonCommand(response: JSONObject) {}
    override fun onJsonSync(response: JSONObject) {}
    override fun onJsonWrite(response: JSONObject) {}
    override fun onJsonRead(response: JSONObject) {}
    override fun onJsonUpdate(response: JSONObject) {}
    override fun onRetry() {}
    override fun onEnd() {}
    @Throws(JSONException::class)
    override fun onJsonCall(response: JSONObject) {
        // getString throws JSONException when "type" is missing or null; it is not caught here and
        // propagates to the caller, as @Throws declares.
        val type = response.getString("type")
        // Any other type value, for example a plain chat message, falls through with no action.
        if ("widgetChatDetail" == type || "widgetCallDetail" == type || "widgetVideoDetail" == type) {
            // The launch returns at once, so the use case runs later on an IO thread and
            // onJsonCall never waits for it or sees its errors.
            tridentScope.launch(Dispatchers.IO) {
                handleResponse(response)
            }
        }
    }
    /**
     * Reset, connection loss and the later callbacks leave nothing to clear, because the handler
     * holds no per-connection state.
     */
    override fun onReset() {}
    override suspend fun onJsonSuspendEvent(response: JSONObject) {}
    override fun onJsonSubscribe(jsonObject: JSONObject) {}
    override fun onJsonMute(jsonObject: JSONObject) {}
    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {}
    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}
    override fun onConnectionLost() {}
    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}
    override suspend fun onExternalConversationMessage(domain: String, message: ExternalConversationMessage) {}
    override fun onChannelMessage(channelMessage: ChannelMessage) {}
    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}
    override fun onLanguageDetected(event: DetectedLanguageEvent) {}
    override fun onRangeChanged(startIndex: Int, endIndex: Int) {}
    override fun onRangeRemoved(startIndex: Int, endIndex: Int) {}
    override fun onGenderDetected(event: DetectedGenderEvent) {}

    /**
     * The remaining key-value, array, IM message, status and typing callbacks are likewise no-ops
     * for this handler.
     */
    override fun onKeyValue(key: String, value: String) {}
    override fun onJsonArray(json: JSONArray) {}
    override fun onImMessageUpdate(message: ImMessage) {}
    override fun onImMessages(messages: List<ImMessage>) {}
    override fun onImMessage(message: ImMessage) {}
    override fun onImMessageSent(message: ImMessage) {}
    override fun onJsonStatus(json: JSONObject) {}
    override suspend fun onJsonConfig(json: JSONObject) {}
    override fun onJsonTick(json: JSONObject) {}
    override fun onJsonTyping(json: JSONObject) {}
    override fun onJsonPresence(json: JSONObject) {}
    override fun onScheduledError(event: ScheduledErrorEvent) {}
    override fun onTextEvent(type: String, text: String) {}
}
