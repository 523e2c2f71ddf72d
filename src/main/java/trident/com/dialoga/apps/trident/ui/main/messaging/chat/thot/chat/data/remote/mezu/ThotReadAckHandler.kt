/*
 * Watches the Mezu notifier callbacks for read acknowledgements of Thot messages and clears the
 * matching conversation in the IM message store when one arrives. Of all the MezuNotifier
 * callbacks, only onJsonCall has a body: it decodes the raw JSON with MoshiReadAckDecoder, then
 * hands the clear to a coroutine on TridentScope. No state is kept between calls.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu

import javax.inject.Inject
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
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MoshiReadAckDecoder

/**
 * Dependencies come through constructor injection; the clear launched on scope runs apart from the
 * callback, so it can finish after onJsonCall has returned.
 */
class ThotReadAckHandler @Inject constructor(
    private val decoder: MoshiReadAckDecoder,
    private val imMessageDataSource: ImMessageDataSource,
    private val scope: TridentScope,
    private val logger: LoggerApi
) :
    MezuNotifier {
    companion object {
        /**
         * Tag for the single log call in onJsonCall.
         */
        private const val TAG = "ReadAckHandler"
    }

    /**
     * This and every callback up to onJsonSync are no-ops, so list, config, typing, presence and
     * connection events do nothing here.
     */
    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {}

    override suspend fun onJsonCommand(body: JSONObject) {}

    override fun onJsonUpdate(response: JSONObject) {}

    override fun onRetry() {}

    override fun onConnectionLost() {}

    override fun onStart2() {}

    override suspend fun onJsonConfig(config: JSONObject) {}

    override fun onJsonTyping(response: JSONObject) {}

    override fun onJsonStatus(response: JSONObject) {}

    override fun onJsonPresence(response: JSONObject) {}

    override fun onJsonWrite(response: JSONObject) {}

    override fun onJsonSync(response: JSONObject) {}

    /**
     * Every IM message payload arrives here. getString throws JSONException when "type" is
     * missing or null. That happens outside the try below, so it reaches the caller.
     */
    override fun onJsonCall(response: JSONObject) {
        // Only Thot read acknowledgements are handled here
        when (response.getString("type")) {
            "thotReadAck" -> {
                // Only decoding and the launch sit inside the try; a malformed ack is logged and
                // dropped, not rethrown.
                try {
                    val message = decoder.decodeThotReadAck(response.toString())
                    // launch returns at once, so an exception thrown by clearConversation inside
                    // the coroutine is not seen by this catch; the IO dispatcher keeps the store
                    // call off the caller's thread.
                    scope.launch(Dispatchers.IO) {
                        // The acknowledged message's id picks which conversation to clear.
                        imMessageDataSource.clearConversation(message.messageId)
                    }
                } catch (e: Exception) {
                    // Logged at info level using the exception's toString, which carries its class
                    // name and message.
                    logger.logInfo(TAG, e.toString())
                }
            }
        }
    }

    /**
     * From here to the end every override is empty, the suspend ones included, so other socket, IM
     * and scheduled events pass through untouched.
     */
    override fun onJsonAction(response: JSONObject) {}

    override fun onJsonTick(response: JSONObject) {}

    override fun onJsonNotification(response: JSONObject) {}

    override fun onEnd() {}

    override fun onChannelMessage(channelMessage: ChannelMessage) {}

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}

    override fun onLanguageDetected(event: DetectedLanguageEvent) {}

    override fun onGenderDetected(event: DetectedGenderEvent) {}

    override suspend fun onJsonSuspendEvent(event: JSONObject) {}

    override fun onReset() {}

    override fun onRangeChanged(start: Int, end: Int) {}

    override fun onRangeRemoved(start: Int, end: Int) {}

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}

    override suspend fun onScheduledExternalMessage(scheduledExternalMessage: ExternalConversationScheduledMessage) {}

    override suspend fun onExternalConversationMessage(
        conversationId: String,
        message: ExternalConversationMessage
    ) {
    }

    override fun onKeyValue(key: String, value: String) {}

    override fun onJsonArray(json: JSONArray) {}

    override fun onImMessageUpdate(message: ImMessage) {}

    override fun onImMessages(messages: List<ImMessage>) {}

    override fun onImMessage(message: ImMessage) {}

    override fun onImMessageSent(message: ImMessage) {}

    override fun onJsonSubscribe(json: JSONObject) {}

    override fun onJsonMute(json: JSONObject) {}

    override fun onJsonPing(json: JSONObject) {}

    override fun onJsonRead(json: JSONObject) {}

    override fun onScheduledError(event: ScheduledErrorEvent) {}

    override fun onSocketPayload(payload: JSONObject) {}

    /**
     * Handling another event type means filling one of these bodies or adding a branch to the when
     * in onJsonCall.
     */
    override fun onTextEvent(type: String, text: String) {}

}
