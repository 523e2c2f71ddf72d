/*
 * Receives socket events and turns "chatMessage" calls into ImMessage records saved through
 * ImMessageDataSource. Many other callbacks pass their argument straight to MezuEventDispatcher,
 * and the rest do nothing. onJsonCall filters by type and launches handleResponse on the IO
 * dispatcher in TridentScope. handleResponse reads the payload's nested "text" object and works
 * out the message type and delivery status from the sender. It then parses any reply reference,
 * detects file messages, and decides whether to save.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu

import dispatch.MezuEventDispatcher
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledErrorEvent
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessagesAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource
import java.util.Date

class ChatMessageHandler @Inject constructor(
    private val scope: TridentScope,
    private val logger: LoggerApi,
    private val audioMessagesAvailableDataSource: AudioMessagesAvailableDataSource,
    private val userDataSource: UserDataSource,
    private val readMessagesStateDataSource: ReadMessagesStateDataSource,
    private val fileMessageChecker: FileMessageChecker,
    private val imMessageDataSource: ImMessageDataSource
) : MezuNotifier {

    companion object {
        private const val logTag = "ChatMessageHandler"
        private const val AUDIO_MESSAGE_TRANSCRIPTION = "isAudioMessageTranscription"
        private const val USER_FORWARDING = "userForwarding"
    }

    override fun onSocketPayload(payload: JSONObject) = MezuEventDispatcher.dispatchSocketPayload(payload)

    override fun onImMessage(message: ImMessage) = MezuEventDispatcher.dispatchImMessage(message)

    override fun onImMessageUpdate(message: ImMessage) = MezuEventDispatcher.dispatchImMessageUpdate(message)

    override fun onJsonPing(payload: JSONObject) = MezuEventDispatcher.dispatchJsonPing(payload)

    override fun onJsonSubscribe(payload: JSONObject) = MezuEventDispatcher.dispatchJsonSubscribe(payload)

    override fun onJsonMute(payload: JSONObject) = MezuEventDispatcher.dispatchJsonMute(payload)

    override fun onJsonRead(payload: JSONObject) = MezuEventDispatcher.dispatchJsonRead(payload)

    override fun onKeyValue(key: String, value: String) = MezuEventDispatcher.dispatchKeyValue(key, value)

    /**
     * Only the key reaches the dispatcher; the value argument is not passed on.
     */
    override fun onTextEvent(key: String, value: String) = MezuEventDispatcher.dispatchTextEvent(key)

    override fun onJsonArray(array: JSONArray) = MezuEventDispatcher.dispatchJsonArray(array)

    override fun onImMessageSent(message: ImMessage) = MezuEventDispatcher.dispatchImMessageSent(message)

    /**
     * getString throws when "type" is missing; the catch logs that as a warning. Any type other
     * than "chatMessage" is ignored. Matching messages are processed in a launched coroutine, so
     * this call returns without waiting for the save.
     */
    override fun onJsonCall(response: JSONObject) {
        try {
            val type = response.getString("type")

            if (type == "chatMessage") {
                scope.launch(Dispatchers.IO) { handleResponse(response) }
            }

        } catch (e: Exception) {
            logger.logWarning(logTag, e.toString())
        }
    }

    /**
     * Expects the payload to carry "from", "messageId" and a "text" object. That object holds
     * "srvTms" in milliseconds and an inner "text" string, plus optional "responseTo",
     * "originalText", "forwarded", "userForwarding" and the audio transcription flag.
     */
    private suspend fun handleResponse(payload: JSONObject) {
        val text = payload.getJSONObject("text")
        val timestamp: Long = text.getLong("srvTms")

        // With no current user, nothing is saved, because the sender cannot be compared with the
        // user id.
        val user = userDataSource.user ?: return
        // By default the stored text is the whole inner JSON object serialised as a string. Only
        // file messages replace it with the inner "text" value.
        var message: String = text.toString()

        val timeStamp = Date(timestamp)
        val ownerId: String = payload.getString("from")
        var deliverStatus = MessageStatus.REACHED_DESTINATION
        var messageType: Int

        val id = payload.getString("messageId")

        // A message sent by the current user gets type 2. A message from anyone else gets type 1
        // and clears the read mark for that sender. That happens here, before the check for an
        // inner "text" key, so even a message that is then dropped still clears the mark.
        if (user.userId == ownerId) {
            messageType = 2
        } else {
            readMessagesStateDataSource.unmarkMemberRead(ownerId)
            messageType = 1
        }

        val isAudioMessageTranscription =
            text.optBoolean(AUDIO_MESSAGE_TRANSCRIPTION)

        // Payloads whose "text" object has no inner "text" key are dropped without being saved.
        if (!text.has("text")) return

        try {
            // The reply reference is null when "responseTo" is absent or JSON null. Otherwise
            // "tms", "text" and "messageId" are required, and a missing one throws a JSONException
            // that the catch below logs, dropping the whole message. "ownerId" falls back to an
            // empty string.
            val responseTo: ImResponseTo? =
                if (!text.has("responseTo")
                    || text.isNull("responseTo")
                )

                    null
                else {

                    val response = text.getJSONObject("responseTo")
                    val responseToTms = response.getLong("tms")
                    val responseToText = response.getString("text")
                    val responseToMessageId = response.getString("messageId")
                    val responseToOwnerId = response.optString("ownerId", "")

                    ImResponseTo(
                        tms = responseToTms,
                        text = responseToText,
                        messageId = responseToMessageId,
                        ownerId = responseToOwnerId
                    )
                }

            val messageText: String = text.getString("text")

            var originalText: String? = null
            if (text.has("originalText")) {
                originalText = text.getString("originalText")
            }

            var textAsJsonObject: JSONObject? = null

            // The inner text is parsed as JSON only when FileMessageChecker reports a file
            // message. If that text is not valid JSON, the JSONObject constructor throws and the
            // message is dropped by the catch below.
            if (fileMessageChecker.isFileMessage(messageText))

                textAsJsonObject = JSONObject(messageText)

            // Only a parsed object whose "msgType" is "file" changes the result. For example, an
            // own file message gets type 9 with status READ. A file message from another member
            // gets type 10 and keeps REACHED_DESTINATION.
            if (textAsJsonObject?.has("msgType") == true && textAsJsonObject.getString(
                    "msgType",
                ) == "file"
            ) {
                if (user.userId == ownerId) {
                    deliverStatus = MessageStatus.READ
                    message = messageText
                    messageType = 9
                } else {
                    messageType = 10
                    message = messageText
                }

            }

            // "forwarded" defaults to false when absent. userForwarding stays null unless the key
            // exists.
            val isForwarder = text.optBoolean("forwarded", false)

            val userForwarding = if (text.has(USER_FORWARDING)) {

                text.optString(USER_FORWARDING)

            } else {

                null
            }

            // The id is the payload's messageId, and the time comes from srvTms in milliseconds.
            val imMessage = ImMessage(

                messageId = id,
                date = timeStamp,
                text = message,
                originalText = originalText,
                type = messageType,
                sender = ownerId,
                status = deliverStatus,
                responseTo = responseTo,
                forwarded = isForwarder,
                userForwarding = userForwarding,

                )

            // A message whose text was parsed as JSON is saved only if that object has "fileKey",
            // even when "msgType" was not "file". All other messages take the else branch.
            if (textAsJsonObject != null) {

                if (textAsJsonObject.has("fileKey")) {

                    imMessageDataSource.saveMessage(imMessage)

                }

            } else {

                // Example: when the transcription flag is true and isFormatTranscription() returns
                // false, the method returns and the message is not stored. Messages without the
                // flag are always saved here.
                if (isAudioMessageTranscription && !audioMessagesAvailableDataSource.isFormatTranscription())
                    return

                imMessageDataSource.saveMessage(imMessage)
            }


        } catch (e: JSONException) {
            // Malformed message content is logged and ignored
            logger.logWarning(logTag, e.toString())
        }

    }

    /**
     * This and the other empty overrides give these events no handling in this class.
     */
    override suspend fun onJsonCommand(payload: JSONObject) {
    }

    override fun onJsonUpdate(response: JSONObject) {
    }

    override fun onJsonPresence(response: JSONObject) {
    }

    override fun onJsonNotification(response: JSONObject) {
    }

    override fun onJsonAction(response: JSONObject) {
    }

    override fun onJsonStatus(response: JSONObject) {
    }

    override fun onJsonTyping(response: JSONObject) {
    }

    override fun onJsonTick(response: JSONObject) {
    }

    override fun onJsonWrite(response: JSONObject) {
    }

    override fun onJsonSync(response: JSONObject) {
    }

    override fun onRangeChanged(start: Int, end: Int) {
    }

    override fun onRangeRemoved(start: Int, end: Int) {
    }

    override suspend fun onJsonConfig(payload: JSONObject) {
    }

    override suspend fun onJsonSuspendEvent(payload: JSONObject) {
    }

    /**
     * Scheduled errors go to the dispatcher, while scheduled acknowledgements below are ignored.
     */
    override fun onScheduledError(event: ScheduledErrorEvent) =
        MezuEventDispatcher.dispatchScheduledError(event)

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) {
    }

    override fun onStart2() {
    }

    override fun onImMessages(list: List<ImMessage>) = MezuEventDispatcher.dispatchImMessages(list)
    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) {
    }

    override fun onEnd() {
    }

    override fun onRetry() {
    }

    override fun onReset() {
    }

    override fun onConnectionLost() {
    }

    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) {
    }

    override fun onChannelMessage(channelMessage: ChannelMessage) {
    }

    override suspend fun onExternalConversationMessage(
        convId: String,
        message: ExternalConversationMessage
    ) {
    }

    override suspend fun onScheduledExternalMessage(message: ExternalConversationScheduledMessage) {
    }

    override fun onLanguageDetected(event: DetectedLanguageEvent) {
    }

    override fun onGenderDetected(event: DetectedGenderEvent) {
    }
}
