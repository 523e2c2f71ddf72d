/*
 * Acts as a MezuNotifier for read acknowledgements and otherwise routes socket events to the
 * shared MezuEventDispatcher. Each callback either forwards its argument to MezuEventDispatcher or
 * does nothing. onJsonCall is the only callback that does work of its own. It decodes a "readAck"
 * payload through MoshiReadAckDecoder and hands the acknowledged message id to ImMessageDataSource
 * on tridentScope. Decode failures go to LoggerApi.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import dispatch.MezuEventDispatcher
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

/**
 * A handler class for read acknowledgements received over Mezu.
 *
 * @param moshiReadAckDecoder The [MoshiReadAckDecoder] for decoding Read Acknowledgement.
 * @param imMessageDataSource The [ImMessageDataSource] data source for instant messages.
 * @param tridentScope The [TridentScope] used for launching coroutine tasks.
 * @param loggerApi The [LoggerApi] for handling application logs.
 */
class ReadAckHandler @Inject constructor(
    private val moshiReadAckDecoder: MoshiReadAckDecoder,
    private val imMessageDataSource: ImMessageDataSource,
    private val tridentScope: TridentScope,
    private val loggerApi: LoggerApi
) : MezuNotifier {

    /**
     * TAG is only used as the log tag in onJsonCall's failure path.
     */
    companion object {
        private const val TAG = "ReadAckHandler"
    }

    /**
     * Forwards the message unchanged to the process-wide MezuEventDispatcher. Every other
     * non-empty callback below follows the same pass-through pattern.
     */
    override fun onImMessage(message: ImMessage) {
        MezuEventDispatcher.onImMessage(message)
    }

    /**
     * Empty bodies mean this handler receives these events but takes no action on them.
     */
    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage
    ) {}

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {}

    override suspend fun onJsonConfig(config: JSONObject) {}

    override suspend fun onJsonCommand(command: JSONObject) {}

    override suspend fun onJsonSuspendEvent(payload: JSONObject) {}

    override fun onJsonWrite(response: JSONObject) {}

    override fun onJsonRead(payload: JSONObject) {
        MezuEventDispatcher.onJsonRead(payload)
    }

    override fun onJsonTyping(response: JSONObject) {}

    override fun onJsonPresence(response: JSONObject) {}

    override fun onJsonTick(response: JSONObject) {}

    override fun onJsonPing(payload: JSONObject) {
        MezuEventDispatcher.onJsonPing(payload)
    }

    override fun onJsonMute(payload: JSONObject) {
        MezuEventDispatcher.onJsonMute(payload)
    }

    override fun onJsonSubscribe(payload: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(payload)
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {}

    override fun onJsonUpdate(response: JSONObject) {}

    override fun onJsonSync(response: JSONObject) {}

    /**
     * The whole batch goes to the dispatcher in one call, not one call per message.
     */
    override fun onImMessages(list: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(list)
    }

    override fun onReset() {}

    override fun onEnd() {}

    override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.onJsonArray(array)
    }

    override fun onJsonNotification(response: JSONObject) {}

    override fun onJsonAction(response: JSONObject) {}

    override fun onLanguageDetected(event: DetectedLanguageEvent) {}

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {}

    /**
     * Only scheduled errors reach the dispatcher, because onScheduledAck above is left empty.
     */
    override fun onScheduledError(scheduledErrorEvent: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(scheduledErrorEvent)
    }

    override fun onJsonStatus(response: JSONObject) {}

    override fun onKeyValue(key: String, value: String) {
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onStart2() {}

    override fun onRangeChanged(start: Int, end: Int) {}

    override fun onRangeRemoved(start: Int, end: Int) {}

    override fun onConnectionLost() {}

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {}

    override fun onRetry() {}

    override fun onTextEvent(eventName: String, text: String) {
        MezuEventDispatcher.onTextEvent(eventName)
    }

    /**
     * For a payload such as {"type":"readAck", "messageId":"m1", ...} the result is
     * clearConversation("m1"). Any other type value is ignored.
     */
    override fun onJsonCall(response: JSONObject) {
        // Only "readAck" payloads are handled; the acknowledged message id goes to the data source.
        if (response.getString("type") == "readAck") {
            try {
                // The whole JSON object is re-serialised and decoded, so the payload must also
                // carry tms, from, messageId and text. With the generated adapter's non-null
                // fields, a missing one throws and lands in the catch below.
                val readAckModelClass = moshiReadAckDecoder.decodeReadAck(response.toString())
                // Decoding runs on the caller's thread. Only the data-source call moves to an IO
                // coroutine, so onJsonCall returns without waiting for it.
                tridentScope.launch(Dispatchers.IO) {
                    imMessageDataSource.clearConversation(readAckModelClass.messageId)
                }
            } catch (exception: Exception) {
                // Errors from decoding or from launching are logged at info level and swallowed.
                // Failures inside the launched coroutine happen after launch returns and are not
                // caught here.
                loggerApi.logInfo(TAG, exception.toString())
            }
        }
    }

    override fun onImMessageUpdate(imMessage: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(imMessage)
    }

    override fun onSocketPayload(response: JSONObject) {
        MezuEventDispatcher.onSocketPayload(response)
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {}

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {}
}
