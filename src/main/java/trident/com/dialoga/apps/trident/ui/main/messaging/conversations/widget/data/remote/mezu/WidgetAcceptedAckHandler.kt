/*
 * Listens to Mezu notifier callbacks and passes most of them straight on to the shared
 * MezuEventDispatcher, while leaving many others as empty bodies. JSON call responses are the
 * exception: their "type" is checked, and only the three widget accepted-ack types go further. For
 * those, a coroutine is launched on the IO dispatcher. It maps the payload with Gson to an
 * OnWidgetConversationAcceptedAckEvent and passes the conversation id to the injected use case.
 * Failures are logged as warnings under one tag and not thrown on.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dispatch.MezuEventDispatcher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.external.widget.OnWidgetConversationAcceptedAckEvent
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

/**
 * Built by injection; the scope runs the background ack handling, and the logger records failures
 * from both onJsonCall and handleResponse.
 */
class WidgetAcceptedAckHandler @Inject constructor(
    private val scope: TridentScope,
    private val logger: LoggerApi,
    private val useCase: WidgetAcceptedAckUseCase
) : MezuNotifier  {
    /**
     * Each override down to onJsonPing that calls the dispatcher forwards its argument to the
     * matching MezuEventDispatcher method.
     */
    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }
    /**
     * Scheduled acks stop here and are not forwarded, whereas scheduled errors are.
     */
    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override fun onSocketPayload(payload: JSONObject) {
        MezuEventDispatcher.onSocketPayload(payload)
    }

    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.onJsonArray(array)
    }

    override fun onTextEvent(text: String, extra: String) {
        MezuEventDispatcher.onTextEvent(text)
    }

    override fun onJsonRead(payload: JSONObject) {
        MezuEventDispatcher.onJsonRead(payload)
    }

    override fun onJsonSubscribe(subscription: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(subscription)
    }

    /**
     * Call responses are not forwarded to the dispatcher; only the three accepted-ack types are
     * acted on. For example, {"type":"widgetChatAcceptedAck", ...} launches handling, while
     * {"type":"other"} is silently dropped.
     */
    override fun onJsonCall(response: JSONObject) {
        try {
            // getString throws JSONException when "type" is missing or null, and the catch below
            // logs it.
            when (response.getString("type")) {
                "widgetCallAcceptedAck", "widgetVideoAcceptedAck", "widgetChatAcceptedAck" -> {
                    // The launch makes this method return before parsing and the use case finish,
                    // so those steps run off the calling thread and their errors surface only in
                    // handleResponse's own catch.
                    scope.launch(Dispatchers.IO) {
                        handleResponse(response)
                    }
                }
            }
        } catch (e: Exception) {
            logger.logWarning(logTag, e.toString())
        }
    }

    override fun onJsonMute(muted: JSONObject) {
        MezuEventDispatcher.onJsonMute(muted)
    }

    override fun onJsonPing(ping: JSONObject) {
        MezuEventDispatcher.onJsonPing(ping)
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onImMessages(messages: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(messages)
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    /**
     * The channel-message, detail, connection-lost and external-message callbacks from here down
     * are no-ops.
     */
    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }



    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }














    override fun onConnectionLost() {
    }




    override suspend fun onExternalConversationMessage(conversationId: String, message: ExternalConversationMessage) {
    }





    /**
     * Any exception from Gson mapping or from the use case is logged rather than rethrown, so one
     * bad ack does not affect the launching scope.
     */
    private suspend fun handleResponse(response: JSONObject) {
        try {
            val gson = GsonBuilder().create()
            // Gson reads the JSONObject's string form, so mapping relies on the field names in the
            // raw payload.
            val data: OnWidgetConversationAcceptedAckEvent = gson.fromJson(
                response.toString(),
                object : TypeToken<OnWidgetConversationAcceptedAckEvent>() {}.type)
            val widgetConversation = data.widgetConversation
            // A payload with no widgetConversation object leaves widgetConversation null, and the
            // use case is then not called.
            if (widgetConversation != null) useCase(widgetConversation.conversationId)
        } catch (e: Exception) {
            logger.logWarning(logTag, e.toString())
        }
    }

    companion object {
        /**
         * Shared by both warning logs so that both failure paths appear under one tag.
         */
        private const val logTag = "WidgetAcceptedAckHandler"
    }
    /**
     * The callbacks from here to the end of the class have empty bodies.
     */
    override fun onReset() {}
    override fun onRetry() {}
    override fun onMessageList(messages: ArrayList<ZenleLinDetail>) {}
    override fun onJsonNotification(json: JSONObject) {}
    override fun onRangeChanged(first: Int, last: Int) {}
    override fun onRangeRemoved(first: Int, last: Int) {}
    override fun onJsonStatus(json: JSONObject) {}
    override fun onJsonSync(json: JSONObject) {}
    override suspend fun onJsonConfig(json: JSONObject) {}
    override fun onJsonUpdate(json: JSONObject) {}
    override suspend fun onJsonCommand(json: JSONObject) {}
    override fun onJsonTick(json: JSONObject) {}
    override fun onJsonWrite(json: JSONObject) {}
    override fun onJsonTyping(json: JSONObject) {}
    override fun onJsonPresence(json: JSONObject) {}
    override fun onJsonAction(json: JSONObject) {}
    override suspend fun onJsonSuspendEvent(json: JSONObject) {}
    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}
    override fun onStart2() {}
    override fun onEnd() {}
    override fun onGenderDetected(event: DetectedGenderEvent) {}
    override fun onLanguageDetected(event: DetectedLanguageEvent) {}
}
