/*
 * Listens for messaging events and either relays them to MezuEventDispatcher or stores
 * video-thumbnail results. Each thumbnail callback does the same work. It reads "messageId" and
 * "text" from the response and parses "text" as a second JSON object. It then launches a coroutine
 * on tridentScope that writes the inner "text" to a data source. Direct-message variants write to
 * imMessageDataSource and channel or group variants write to channelMessageDataSource. The class
 * holds no state of its own beyond its three injected dependencies.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thumbnail

import dispatch.MezuEventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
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
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource

/**
 * Implements MezuNotifier so it can be registered as a listener, and it must override every
 * callback. The many empty bodies mean those events are silently dropped by this handler.
 */
class ThumbnailHandler(
    private val imMessageDataSource: ImMessageDataSource,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val tridentScope: TridentScope
): MezuNotifier {

    override fun onChannelMessage(channelMessage: ChannelMessage) {

    }

    /**
     * Pure pass-through: this and the other one-line callbacks hand their argument unchanged to
     * the MezuEventDispatcher object.
     */
    override fun onSocketPayload(json: JSONObject) {
        MezuEventDispatcher.onSocketPayload(json)
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {

    }

    override fun onJsonNotification(response: JSONObject) {

    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {

    }

    override fun onReset() {

    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {

    }

    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }


    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    /**
     * Parsing runs on the caller's thread before the launch. A missing key or a non-JSON "text"
     * throws JSONException to the caller, and then no update is started. Example:
     * {"messageId":"m1","text":"{\"text\":\"t\"}"} leads to updateMessageText("m1", "t").
     */
    override fun onThotVideoThumbnail(response: JSONObject) {
        val text = response.getString("text")
        val messageId = response.getString("messageId")
        val json = JSONObject(text)
        // The write runs asynchronously on Dispatchers.Default, so this method returns before the
        // update finishes. Two launches for the same message may run concurrently, and nothing
        // here orders them.
        tridentScope.launch(Dispatchers.Default) {
            imMessageDataSource.updateMessageText(messageId, json.getString("text"))
        }
    }

    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage
    ) {

    }

    override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.onJsonArray(array)
    }

    /**
     * Same parsing as the direct-message variant. The result goes to
     * channelMessageDataSource.updateMessageId, with the message id first and the inner text
     * second.
     */
    override fun onChannelMessageVideoThumbnail(response: JSONObject) {
        val text = response.getString("text")
        val messageId = response.getString("messageId")
        val json = JSONObject(text)
        tridentScope.launch(Dispatchers.Default) {
            channelMessageDataSource.updateMessageId(messageId, json.getString("text"))
        }
    }

    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }

    override fun onConnectionLost() {

    }

    /**
     * Identical in behaviour to onThotVideoThumbnail and onVideoThumbnail. All three update
     * imMessageDataSource the same way, so a change to one likely needs repeating in the others.
     */
    override fun onOwnVideoThumbnail(response: JSONObject) {
        val text = response.getString("text")
        val messageId = response.getString("messageId")
        val json = JSONObject(text)
        tridentScope.launch(Dispatchers.Default) {
            imMessageDataSource.updateMessageText(messageId, json.getString("text"))
        }
    }

    /**
     * Identical to onChannelMessageVideoThumbnail, so group and channel thumbnails share the same
     * update path.
     */
    override fun onGroupMessageVideoThumbnail(response: JSONObject) {
        val text = response.getString("text")
        val messageId = response.getString("messageId")
        val json = JSONObject(text)
        tridentScope.launch(Dispatchers.Default) {
            channelMessageDataSource.updateMessageId(messageId, json.getString("text"))
        }
    }

    override fun onJsonTyping(response: JSONObject) {

    }

    override fun onJsonPresence(response: JSONObject) {

    }

    override fun onRangeChanged(start: Int, count: Int) {

    }

    override fun onRangeRemoved(start: Int, count: Int) {

    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onRetry() {

    }

    override suspend fun onJsonConfig(config: JSONObject) {

    }

    /**
     * Only text is forwarded, and the extra argument is dropped here.
     */
    override fun onTextEvent(text: String, extra: String) {
        MezuEventDispatcher.onTextEvent(text)
    }

    override suspend fun onJsonCommand(command: JSONObject) {

    }

    override fun onJsonRead(json: JSONObject) {
        MezuEventDispatcher.onJsonRead(json)
    }

    /**
     * The inner "text" read inside the launch was parsed before launching. A missing inner key
     * throws inside the coroutine rather than to the caller, because getString runs in the
     * launched block.
     */
    override fun onVideoThumbnail(response: JSONObject) {
        val text = response.getString("text")
        val messageId = response.getString("messageId")
        val json = JSONObject(text)
        tridentScope.launch(Dispatchers.Default) {
            imMessageDataSource.updateMessageText(messageId, json.getString("text"))
        }
    }

    override fun onJsonSubscribe(json: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(json)
    }

    override fun onJsonCall(response: JSONObject) {

    }

    override fun onJsonMute(json: JSONObject) {
        MezuEventDispatcher.onJsonMute(json)
    }

    override fun onJsonPing(json: JSONObject) {
        MezuEventDispatcher.onJsonPing(json)
    }

    override fun onStart2() {
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {

    }

    override fun onJsonTick(response: JSONObject) {

    }

    override fun onImMessages(list: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(list)
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {

    }

    override suspend fun onJsonSuspendEvent(json: JSONObject) {

    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onEnd() {

    }

    /**
     * The list is ignored here, unlike onImMessages, which is relayed to the dispatcher.
     */
    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {

    }

    override fun onJsonStatus(json: JSONObject) {
    }

    override fun onJsonSync(json: JSONObject) {
    }

    override fun onJsonUpdate(json: JSONObject) {
    }

    override fun onJsonWrite(json: JSONObject) {
    }

    override fun onJsonAction(json: JSONObject) {
    }
}
