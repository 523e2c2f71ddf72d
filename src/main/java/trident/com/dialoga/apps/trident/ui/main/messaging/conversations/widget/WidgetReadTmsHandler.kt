/*
 * Connects the notifier callbacks to the widget data source, and only onJsonPresence does
 * anything: every other override has an empty body. A presence payload is turned back into a JSON
 * string and parsed by the Moshi adapter into a WidgetReadTmsMessage. The handler logs the message
 * and then passes its chatId and readTms to widgetDataSource.updateWidgetTimestamp on an IO
 * coroutine in tridentScope. A payload that fails to parse is logged and dropped, so it never
 * reaches the data source.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import android.util.Log

import com.squareup.moshi.Moshi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage

class WidgetReadTmsHandler(
    moshi: Moshi,
    private val widgetDataSource: WidgetDataSource,
    private val tridentScope: TridentScope,
) : MezuNotifier {

    private val messageAdapter = moshi.adapter(WidgetReadTmsMessage::class.java)

    /**
     * Like the other empty overrides, this ignores its event, so registering this handler affects
     * only presence payloads.
     */
    override fun onSocketPayload(response: JSONObject) {}

    override fun onStart2() {}

    override fun onEnd() {}

    override fun onRangeChanged(start: Int, itemCount: Int) {}

    override fun onRangeRemoved(start: Int, itemCount: Int) {}

    override fun onImMessage(message: ImMessage) {}

    override fun onImMessageSent(message: ImMessage) {}

    override fun onImMessageUpdate(message: ImMessage) {}

    override fun onImMessages(messages: List<ImMessage>) {}

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {}

    override fun onReset() {}

    override suspend fun onExternalConversationMessage(key: String, message: ExternalConversationMessage) {}

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}

    override fun onChannelMessage(channelMessage: ChannelMessage) {}

    override fun onTextEvent(name: String, value: String) {}

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}

    override fun onScheduledError(scheduledErrorEvent: ScheduledErrorEvent) {}

    override fun onKeyValue(key: String, value: String) {}

    override fun onRetry() {}

    override fun onConnectionLost() {}

    override fun onJsonAction(response: JSONObject) {}

    override fun onJsonArray(response: JSONArray) {}

    override suspend fun onJsonConfig(response: JSONObject) {}

    override suspend fun onJsonSuspendEvent(response: JSONObject) {}

    override suspend fun onJsonCommand(command: JSONObject) {}

    override fun onJsonCall(response: JSONObject) {}

    override fun onJsonMute(response: JSONObject) {}

    override fun onJsonNotification(response: JSONObject) {}

    override fun onJsonPresence(response: JSONObject) {

        try {
            // The JSONObject is turned back into a string because the adapter parses text. A
            // required field that is missing or null, such as text.chatId, throws
            // JsonDataException, and the catch below handles it.
            val message : WidgetReadTmsMessage? = messageAdapter.fromJson(response.toString())

            message?.let {
                Log.d(TAG, it.toString())
                // The launch returns at once, so the data-source write runs off the calling
                // thread. An exception thrown inside updateWidgetTimestamp happens in the
                // coroutine and is not caught by this try.
                tridentScope.launch(Dispatchers.IO) {
                    // Only text.chatId and text.readTms are used: for text
                    // {"readTms":5000,"srvTms":5100,"chatId":"c1"} the call is
                    // updateWidgetTimestamp("c1", 5000). srvTms and the outer tms, from and
                    // messageId appear only in the log line above.
                    widgetDataSource.updateWidgetTimestamp(it.text.chatId, it.text.readTms)
                }
            }
        } catch (e : Exception) {
            // Any exception during parsing or launching ends here with a debug log, and the event
            // is dropped with no retry.
            Log.d(TAG, e.toString())
        }

    }

    override fun onJsonRead(response: JSONObject) {}

    override fun onJsonStatus(response: JSONObject) {}

    override fun onJsonSync(message: JSONObject) {}

    override fun onJsonPing(ping: JSONObject) {}

    override fun onJsonSubscribe(response: JSONObject) {}

    override fun onJsonUpdate(response: JSONObject) {}

    override fun onJsonTick(response: JSONObject) {}

    override fun onJsonTyping(response: JSONObject) {}

    override fun onJsonWrite(response: JSONObject) {}

    override fun onGenderDetected(event: DetectedGenderEvent) {}

    override fun onLanguageDetected(event: DetectedLanguageEvent) {}

    companion object {
        private const val TAG = "WidgetReadTmsHandler"
    }

}
