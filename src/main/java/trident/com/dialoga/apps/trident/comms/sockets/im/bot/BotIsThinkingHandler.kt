/*
 * Turns Mezu socket callbacks into the thinking state held by a BotIsThinkingDataSource, and every
 * callback not commented below does nothing. A botIsThinking call starts the indicator. A
 * stopGenerationAck call or any message update stops it. markAwaitingReply arms a flag that the
 * next non-empty message list consumes: if that list starts with an incoming message the indicator
 * stops, and the flag is cleared either way.
 */
package trident.com.dialoga.apps.trident.comms.sockets.im.bot

import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

class BotIsThinkingHandler(
    private val botIsThinkingDataSource: BotIsThinkingDataSource
): MezuNotifier {

    /**
     * Only markAwaitingReply sets this, and every non-empty onImMessages call clears it, so one
     * arming covers one message batch.
     */
    private var awaitingReply = false

    override fun onStart2() {
    }

    override fun onEnd() {
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onJsonPresence(response: JSONObject) {
    }

    override fun onJsonSubscribe(response: JSONObject) {
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override suspend fun onJsonCommand(payload: JSONObject) {
    }

    override suspend fun onExternalConversationMessage(chatId: String, message: ExternalConversationMessage) {
    }

    override suspend fun onJsonConfig(payload: JSONObject) {
    }

    override fun onJsonCall(response: JSONObject) {
        // getString and getJSONObject throw JSONException when the key is missing or holds the
        // wrong kind of value. A call without type, or a botIsThinking call without a text object,
        // therefore stops here.
        val type = response.getString("type")
        if (type == "botIsThinking") {
            val text = response.getJSONObject("text")
            // Without requestId both fields are null, so start uses its own default timeout. With
            // requestId but no timeout, optLong returns 0 rather than null, so that default does
            // not apply.
            if (text.has("requestId")) {
                botIsThinkingDataSource.start(
                    BotRequest(
                        requestID = text.optString("requestId"),
                        timeout = text.optLong("timeout"),
                    )
                )
            } else {
                botIsThinkingDataSource.start(BotRequest(requestID = null, timeout = null))
            }
        } else if (type == "stopGenerationAck") {
            botIsThinkingDataSource.stop()
        }
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override suspend fun onScheduledExternalMessage(event: ExternalConversationScheduledMessage) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {

    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {

    }

    override suspend fun onJsonSuspendEvent(payload: JSONObject) {}

    override fun onImMessageUpdate(imMessage: ImMessage) {
        // Any message update ends the thinking state, not only a bot reply.
        botIsThinkingDataSource.stop()
    }

    override fun onJsonStatus(response: JSONObject) {

    }

    override fun onJsonPing(response: JSONObject) {
    }

    override fun onJsonUpdate(response: JSONObject) {

    }

    override fun onJsonAction(response: JSONObject) {

    }

    override fun onJsonNotification(response: JSONObject) {}

    override fun onJsonWrite(response: JSONObject) {

    }

    /**
     * Arms the check in onImMessages, and calling it twice has the same effect as calling it once.
     */
    fun markAwaitingReply() {
        awaitingReply = true
    }

    override fun onReset() {
        
    }

    override fun onConnectionLost() {
        
    }

    override fun onRetry() {
        
    }

    override fun onImMessages(messages: List<ImMessage>) {
        // An empty batch returns early and keeps the flag armed for the next batch.
        if (messages.isEmpty()) {
            return
        }

        // Types 2 and 9 are the user's own sent text and file messages; any other type is incoming.
        val incoming = messages.first().type.let { it != 2 && it != 9 }
        if (incoming && awaitingReply) {
            botIsThinkingDataSource.stop()
        }

        // The flag is cleared even when nothing stopped, so an outgoing batch disarms the check.
        awaitingReply = false
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onRangeChanged(positionStart: Int, itemCount: Int) {

    }

    override fun onRangeRemoved(positionStart: Int, itemCount: Int) {

    }



    override fun onKeyValue(key: String, value: String) {}
    override fun onJsonArray(json: JSONArray) {}
    override fun onImMessage(message: ImMessage) {}
    override fun onImMessageSent(message: ImMessage) {}
    override fun onJsonSync(json: JSONObject) {}
    override fun onJsonMute(json: JSONObject) {}
    override fun onJsonRead(json: JSONObject) {}
    override fun onJsonTyping(json: JSONObject) {}
    override fun onScheduledError(event: ScheduledErrorEvent) {}
    override fun onSocketPayload(payload: JSONObject) {}
    override fun onTextEvent(type: String, text: String) {}
}
