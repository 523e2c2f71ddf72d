/*
 * Turns "translationOwnMessage" JSON calls from the Mezu notifier into requests for the
 * own-message translation use case. Apart from onJsonCall, every override either calls the
 * MezuEventDispatcher method of the same name or has an empty body. On the handled path,
 * onJsonCall checks the type on the caller's thread and launches a coroutine. handleResponse then
 * parses the payload, rewraps the translated text as JSON and invokes the use case. Any exception
 * on that path is logged as a warning with TAG and goes no further. The class keeps no mutable
 * state; it uses only the four injected dependencies.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu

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
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ReceivedOwnMessageTranslationUseCase

/**
 * Created through injection. The parser and use case are used only inside handleResponse, the
 * scope only to launch it, and the logger only for its failure warning.
 */
class TranslationOwnMessageEventHandler @Inject constructor(
    private val parser: MoshiTranslationOwnMessageParser,
    private val useCase: ReceivedOwnMessageTranslationUseCase,
    private val scope: TridentScope,
    private val logger: LoggerApi
) : MezuNotifier {

    companion object {
        /**
         * Tag passed to logWarning when handleResponse fails.
         */
        private const val TAG = "TranslationOwnMessageEventHandler"
    }

    override fun onRetry() {
    }

    override fun onImMessage(imMessage: ImMessage) {
        MezuEventDispatcher.onImMessage(imMessage)
    }

    override fun onStart2() {
    }

    override fun onImMessages(maxMessagesList: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(maxMessagesList)
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {

    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onJsonCall(response: JSONObject) {
        // getString throws JSONException when "type" is absent or null, and that happens here,
        // before any coroutine is launched. Every other type is ignored by this handler.
        if (response.getString("type") == "translationOwnMessage") {
            // handleResponse is a suspend function, so it cannot run directly inside this
            // non-suspending callback. It is launched on Dispatchers.IO in the injected scope, and
            // the callback returns without waiting for parsing or the use case.
            scope.launch(Dispatchers.IO) {
                handleResponse(response)
            }
        }
    }

    override suspend fun onJsonCommand(response: JSONObject) {
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override suspend fun onJsonConfig(response: JSONObject) {
    }

    override suspend fun onJsonSuspendEvent(json: JSONObject) {
    }

    override fun onJsonAction(response: JSONObject) {
    }

    override fun onImMessageSent(imMessage: ImMessage) {
        MezuEventDispatcher.onImMessageSent(imMessage)
    }

    override fun onJsonSubscribe(json: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(json)
    }

    override fun onJsonMute(json: JSONObject) {
        MezuEventDispatcher.onJsonMute(json)
    }

    override fun onJsonPing(json: JSONObject) {
        MezuEventDispatcher.onJsonPing(json)
    }

    override fun onJsonRead(json: JSONObject) {
        MezuEventDispatcher.onJsonRead(json)
    }

    override fun onJsonWrite(response: JSONObject) {
    }

    override fun onScheduledError(scheduledErrorEvent: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(scheduledErrorEvent)
    }

    override fun onSocketPayload(json: JSONObject) {
        MezuEventDispatcher.onSocketPayload(json)
    }


    override fun onJsonTyping(response: JSONObject) {
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    override fun onTextEvent(mime: String, text: String) {
        MezuEventDispatcher.onTextEvent(mime)
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onRangeChanged(positionStart: Int, itemCount: Int) {
    }

    override fun onRangeRemoved(positionStart: Int, itemCount: Int) {
    }

    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override fun onEnd() {
    }

    override fun onConnectionLost() {
    }

    override fun onReset() {
    }

    override fun onJsonArray(jsonArray: JSONArray) {
        MezuEventDispatcher.onJsonArray(jsonArray)
    }

    override fun onJsonSync(json: JSONObject) {
    }

    override fun onJsonTick(json: JSONObject) {
    }

    override fun onJsonUpdate(response: JSONObject) {
    }

    override fun onJsonNotification(response: JSONObject) {
    }

    override fun onJsonPresence(response: JSONObject) {
    }

    override suspend fun onScheduledExternalMessage(externalConversationScheduledMessage: ExternalConversationScheduledMessage) {
    }

    override suspend fun onExternalConversationMessage(id: String, message: ExternalConversationMessage) {
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    /**
     * Runs inside the coroutine launched by onJsonCall. A parse failure or a use case failure ends
     * in the same warning log, and nothing is retried.
     */
    private suspend fun handleResponse(json: JSONObject) {
        try {
            // The parser takes a string, so the JSONObject is serialized again. The whole message
            // goes in, including its "type" key.
            val response = parser.parseTranslationOwnMessage(json.toString())
            // Only the translated text is passed on, wrapped as a one-key JSON object. For
            // example, the translated text hola becomes {"text":"hola"}, and JSONObject escapes
            // any quotes inside the text.
            val textJson = JSONObject(
                mapOf(
                    "text" to response.text.text
                )
            ).toString()
            // The arguments are positional: the wrapped translation, originalText, the to field
            // and messageId. Their order must match the constructor parameters of Request.
            val request = ReceivedOwnMessageTranslationUseCase.Request(
                textJson,
                response.text.originalText,
                response.text.to,
                response.text.messageId,
            )
            // Calls the use case through its invoke operator, suspending this coroutine until it
            // returns.
            useCase(request)
        } catch (e: Exception) {
            // Only e.toString() is logged, which gives the exception class and message but not the
            // stack trace.
            logger.logWarning(TAG, e.toString())
        }
    }

}
