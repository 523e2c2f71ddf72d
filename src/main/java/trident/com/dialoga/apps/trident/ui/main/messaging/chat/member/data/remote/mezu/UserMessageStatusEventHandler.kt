/*
 * Reacts to socket JSON events of type "userMessageStatus" by updating local message stores on
 * Dispatchers.IO inside tridentScope. The status payload is a JSON string nested under "text". A
 * message id of three dot-separated parts first tries a deletion in the IM store; if that gives
 * nothing, it updates the channel message status and marks the channel or group read. Every status
 * event then updates the IM message timestamp. The remaining MezuNotifier callbacks are either
 * empty or passed unchanged to MezuEventDispatcher.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu

import dispatch.MezuEventDispatcher
import android.util.Log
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
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource

/**
 * Receives the three stores it writes to and the scope that runs its background work.
 */
class UserMessageStatusEventHandler @Inject constructor(
    private val imMessageDataSource: ImMessageDataSource,
    private val readMessagesStateDataSource: ReadMessagesStateDataSource,
    private val channelMessageDataSource: ChannelMessageDataSource,
    private val tridentScope: TridentScope
) :
    MezuNotifier {

    /**
     * getString throws if "type" is absent, and this happens on the caller's thread because it
     * runs before the launch; any other type value is ignored.
     */
    override fun onJsonCall(response: JSONObject) {
        val type = response.getString("type")
        when (type) {
            "userMessageStatus" -> tridentScope.launch(context = Dispatchers.IO) {
                onUserMessageStatus(response)
            }
        }
    }

    private suspend fun onUserMessageStatus(obj: JSONObject) {
        try {
            // The "text" field holds JSON encoded as a string, so it has to be parsed a second
            // time.
            val text = JSONObject(obj.getString("text"))
            val messageId = text.getString("messageId")
            val messageStatus = text.getInt("messageStatus")

            // Splits on a literal dot and drops trailing empty parts; for example "a.b.c" and
            // "a.b.c." both give 3 tokens, and "a..c" also gives 3 with an empty middle token.
            val tokens = messageId.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Only ids with exactly three tokens reach the delete and read-state logic; all other
            // ids go straight to the timestamp update.
            if (tokens.size == 3) {
                //delete message
                val toDelete = imMessageDataSource.deleteMessages(messageId)
                // A non-null result carries the removed message, and its sender is then marked
                // read.
                if (toDelete != null) {
                    readMessagesStateDataSource.markMemberRead(memberId = toDelete.sender)
                } else {
                    // Converts the raw integer code to a MessageStatus before the channel store is
                    // updated.
                    val status =
                        MessageStatus.fromValue(messageStatus)
                    channelMessageDataSource.updateMessageStatus(messageId, status)
                    // If both keys are present, channelId wins over groupId; if neither is
                    // present, nothing is marked read.
                    if (text.has("channelId")) {
                        val channelId = text.getString("channelId")
                        readMessagesStateDataSource.markMemberRead(memberId = channelId)
                    } else if (text.has("groupId")) {
                        val groupId = text.getString("groupId")
                        readMessagesStateDataSource.markMemberRead(memberId = groupId)
                    }
                }
            }
            // Runs for every status event, including after a deletion, and passes the raw integer
            // status rather than the mapped enum.
            imMessageDataSource.updateMessageTimestamp(messageId, messageStatus)


        } catch (e: Exception) {
            // Any failure, such as malformed nested JSON, a missing key or a store error, is only
            // logged; earlier steps stay applied and later ones are skipped, so an error in
            // updateMessageStatus also skips the timestamp update.
            Log.e(TAG, e.toString())
        }
    }

    /**
     * The empty overrides exist only to satisfy MezuNotifier; those events are ignored by this
     * handler.
     */
    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {}

    override fun onLanguageDetected(event: DetectedLanguageEvent) {}

    override fun onEnd() {
    }

    override fun onRangeChanged(positionStart: Int, itemCount: Int) {
    }

    override fun onJsonAction(response: JSONObject) {
    }

    override fun onImMessage(message: ImMessage) {
        // Callbacks with a body hand the event unchanged to the MezuEventDispatcher singleton and
        // do no processing of their own.
        MezuEventDispatcher.onImMessage(message)
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override fun onImMessageSent(message: ImMessage) {
        MezuEventDispatcher.onImMessageSent(message)
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override fun onJsonPresence(response: JSONObject) {
    }

    override suspend fun onJsonConfig(obj: JSONObject) {
    }

    override suspend fun onJsonSuspendEvent(obj: JSONObject) {
    }

    override fun onJsonSync(obj: JSONObject) {
    }

    override fun onTextEvent(key: String, value: String) {
        // Only the key is forwarded; the value argument is dropped.
        MezuEventDispatcher.onTextEvent(key)
    }

    override fun onJsonSubscribe(obj: JSONObject) {
        MezuEventDispatcher.onJsonSubscribe(obj)

    }

    override fun onRangeRemoved(positionStart: Int, itemCount: Int) {
    }

    override fun onReset() {
    }

    override fun onImMessages(list: List<ImMessage>) {
        MezuEventDispatcher.onImMessages(list)
    }

    override fun onStart2() {
    }

    override fun onScheduledError(event: ScheduledErrorEvent) {
        MezuEventDispatcher.onScheduledError(event)
    }

    override fun onJsonNotification(response: JSONObject) {
    }

    override suspend fun onJsonCommand(response: JSONObject) {
    }

    override fun onJsonRead(obj: JSONObject) {
        MezuEventDispatcher.onJsonRead(obj)
    }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override fun onJsonMute(obj: JSONObject) {
        MezuEventDispatcher.onJsonMute(obj)
    }

    override fun onKeyValue(key: String, value: String) {
        // Unlike onTextEvent, both the key and the value are forwarded here.
        MezuEventDispatcher.onKeyValue(key, value)
    }

    override fun onSocketPayload(obj: JSONObject) {
        MezuEventDispatcher.onSocketPayload(obj)
    }

    override fun onRetry() {
    }

    override fun onJsonUpdate(response: JSONObject) {
    }

    override fun onJsonWrite(response: JSONObject) {
    }

    override fun onJsonTyping(response: JSONObject) {
    }

    override suspend fun onExternalConversationMessage(convId: String, message: ExternalConversationMessage) {

    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override fun onConnectionLost() {
    }

    override fun onImMessageUpdate(message: ImMessage) {
        MezuEventDispatcher.onImMessageUpdate(message)
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {

    }

    override fun onJsonArray(array: JSONArray) {
        MezuEventDispatcher.onJsonArray(array)
    }

    override fun onJsonPing(obj: JSONObject) {
        MezuEventDispatcher.onJsonPing(obj)
    }

    companion object {
        /**
         * Log tag used when a status event fails to process.
         */
        private const val TAG = "UserMessageStatusEventHandler"
    }
}
