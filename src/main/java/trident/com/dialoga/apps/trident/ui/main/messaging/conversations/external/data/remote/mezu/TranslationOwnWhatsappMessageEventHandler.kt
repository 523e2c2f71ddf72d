/*
 * Reacts to one kind of socket event, JSON calls whose "type" is "translationOwnWhatsappMessage",
 * and ignores or hands on every other event it receives as a MezuNotifier. Each matching call is
 * launched on tridentScope with Dispatchers.IO, then parsed. Its body, original body, conversation
 * id and timestamp are passed as a Request to the received-translation use case. Callbacks such as
 * IM messages, key values, JSON arrays, mute, ping, read, socket payloads, subscribe and scheduled
 * errors are passed to the MezuEventDispatcher object, and the rest are empty. No state is kept
 * between calls.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import dispatch.MezuEventDispatcher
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
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.ReceivedOwnWhatsappMessageTranslationUseCase
import javax.inject.Inject

class TranslationOwnWhatsappMessageEventHandler @Inject constructor(
    private val parser: MoshiTranslationOwnWhatsappMessageParser,
    private val useCase: ReceivedOwnWhatsappMessageTranslationUseCase,
    private val tridentScope: TridentScope,
    private val logger: LoggerApi
) : MezuNotifier {

    /**
     * Runs in a coroutine started by onJsonCall. Any exception from parsing (bad JSON, a missing
     * or null required field) or from the use case is caught and only logged as a warning with its
     * toString, so a bad payload does not escape the launched coroutine.
     */
    private suspend fun handleResponse(response: JSONObject) {
        try {
            // The parser takes a string, so the org.json object is turned back into JSON text
            // first.
            val translationOwnWhatsappMessage = parser.parse(response.toString())
            val text = translationOwnWhatsappMessage.text.message.body
            val originalText = translationOwnWhatsappMessage.text.message.originalBody
            val convId = translationOwnWhatsappMessage.text.convId
            val tms = translationOwnWhatsappMessage.text.timestamp
            // All four come from the nested "text" object.
            val request = ReceivedOwnWhatsappMessageTranslationUseCase.Request(text = text, originalText = originalText, convId = convId, tms = tms)
            // The call suspends until the use case has finished, so the coroutine stays alive for
            // the whole handling.
            useCase(request)
        } catch (e: Exception) {
            logger.logWarning(TAG, e.toString())
        }
    }

    /**
     * An empty override like this one means the handler does nothing for that event.
     */
    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {

    }

    override fun onImMessage(message: ImMessage) {
        // Events this handler does not act on itself are handed to the MezuEventDispatcher object.
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    /**
     * Only the "translationOwnWhatsappMessage" type is handled, and any other value falls through
     * the when and is ignored. getString throws JSONException when the "type" key is absent, and
     * this method does not catch it.
     */
    override fun onJsonCall(response: JSONObject) {
        when (response.getString("type")) {
            "translationOwnWhatsappMessage" -> {
                // Launching keeps the caller from blocking on parsing and the use case. Each
                // message gets its own coroutine, so two messages that arrive close together may
                // finish in either order.
                tridentScope.launch(Dispatchers.IO) {
                    handleResponse(response)
                }
            }
        }
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.onJsonArray(array)
    }

    override suspend fun onJsonSuspendEvent(obj: JSONObject) {
    }

    override fun onReset() {
    }

    override suspend fun onJsonCommand(obj: JSONObject) {
    }

    override suspend fun onJsonConfig(obj: JSONObject) {
    }

    override fun onJsonMute(obj: JSONObject) {
        MezuEventDispatcher.onJsonMute(obj)
    }

    override fun onJsonWrite(response: JSONObject) {
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {

    }

    override fun onJsonAction(response: JSONObject) {
    }

    override fun onJsonUpdate(response: JSONObject) {
    }

    override fun onJsonPresence(response: JSONObject) {
    }

    override fun onJsonTyping(response: JSONObject) {
    }

    override fun onImMessages(list: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(list)
    }

    override fun onRangeChanged(start: Int, end: Int) {
    }

    override fun onRangeRemoved(start: Int, end: Int) {
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
    }

    override fun onTextEvent(type: String, text: String) {
        // Only the type is forwarded, and the text argument is not passed on.
        MezuEventDispatcher.onTextEvent(type)
    }

    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {

    }

    override fun onConnectionLost() {
    }

    override fun onStart2() {
    }

    override fun onEnd() {
    }

    override fun onJsonPing(obj: JSONObject) {
        MezuEventDispatcher.onJsonPing(obj)
    }

    override fun onJsonNotification(response: JSONObject) {
    }

    override fun onJsonRead(obj: JSONObject) {
        MezuEventDispatcher.onJsonRead(obj)
    }

    override fun onSocketPayload(obj: JSONObject) {
        MezuEventDispatcher.onSocketPayload(obj)
    }

    override fun onJsonSubscribe(obj: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(obj)
    }

    override fun onJsonSync(response: JSONObject) {
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }

    override fun onRetry() {
    }

    companion object {
        /**
         * Tag for the warning that handleResponse logs.
         */
        private const val TAG = "TranslationOwnWidgetMessageEventHandler"
    }

}
