/*
 * Turns outgoing socket events (broadcast lists, scheduled and external scheduled messages, IM
 * messages, typing notices, file uploads) into org.json JSONObject payloads. Each create method
 * stands alone: it copies DTO values under fixed wire keys and returns the object. The only shared
 * state is the logger. Wire key names describe the server format, and the DTO property behind a
 * given key changes from method to method. A JSONException is logged under TAG and turned into a
 * null return, but other exceptions thrown while building go up to the caller.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import android.text.TextUtils
import java.util.Date
import java.util.TimeZone
import kotlin.NoWhenBranchMatchedException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.pojos.AddExternalScheduledMessageDto
import trident.com.dialoga.apps.trident.pojos.AddScheduledMessageDto
import trident.com.dialoga.apps.trident.pojos.BroadcastListMessage
import trident.com.dialoga.apps.trident.pojos.ImUserMessage
import trident.com.dialoga.apps.trident.pojos.IsTypingMessage
import trident.com.dialoga.apps.trident.pojos.UpdateExternalScheduledMessageDto
import trident.com.dialoga.apps.trident.pojos.UpdateScheduledMessageDto

class SocketEventMessageCreator(
    private val loggerApi: LoggerApi
) {
    companion object {
        /**
         * Label sent with every JSONException logged by the create methods, so failures from this
         * class share one log tag.
         */
        private const val TAG = "SocketEventMessageCreator"
    }

    /**
     * Broadcast-list event: six keys are always written, while id, text and tms appear only when
     * they have a value. members is always written.
     */
    fun createBroadcastListMessage(broadcastListMessage: BroadcastListMessage): JSONObject? {
        val messageToServer = JSONObject()
        try {
            messageToServer.apply {
                put("action", broadcastListMessage.messageType)
                put("deviceType", broadcastListMessage.sent)
                put("duid", broadcastListMessage.recipientName)
                put("userId", broadcastListMessage.caption)
                put("owner", broadcastListMessage.url)
                put("nameBroadcast", broadcastListMessage.thumbnail)
                // TextUtils.isEmpty is true for both null and "", so the id key is left out
                // instead of being sent empty.
                if (!TextUtils.isEmpty(broadcastListMessage.senderName)) {
                    put("id", broadcastListMessage.senderName)
                }
                if (!TextUtils.isEmpty(broadcastListMessage.iconUrl)) {
                    put("text", broadcastListMessage.iconUrl)
                }
                // A timestamp of 0 counts as unset, so tms is omitted rather than sent as 0.
                if (broadcastListMessage.timestamp != 0L) {
                    put("tms", broadcastListMessage.timestamp)
                }
            }

            val recipients = JSONArray()
            // A null recipients list still yields "members": [], so the key is present in every
            // successful result.
            broadcastListMessage.recipients?.forEach {
                recipients.put(it)
            }
            messageToServer.put("members", recipients)
        } catch (e: JSONException) {
            // Callers receive null instead of a partial object and must check for it before
            // sending.
            loggerApi.logError(e, TAG, "exception")
            return null
        }

        return messageToServer
    }

    /**
     * External scheduled message: action 277, deviceType 1 and type "normal" are constants here,
     * and the rest comes from the DTO.
     */
    fun createExternalScheduledMessage(scheduledMessageDto: AddExternalScheduledMessageDto): JSONObject? {
        val messageToServer = JSONObject()
        try {
            messageToServer.apply {
                put("action", 277)
                put("userId", scheduledMessageDto.senderId)
                put("duid", scheduledMessageDto.senderName)
                put("text", scheduledMessageDto.recipientId)
                put("deviceType", 1)
                put("type", "normal")
                put("timeZone", scheduledMessageDto.timeZoneId)
                // getOffset returns milliseconds for the device's default zone at the current
                // instant, including daylight saving. Dividing by 60000 gives minutes, for example
                // UTC+2 gives 7200000 / 60000 = 120, and UTC+5:45 gives 345.
                put(
                    "timeZoneOffset",
                    TimeZone.getDefault()
                        .getOffset(Date().time) / 60000
                )
                put("scheduledDate", scheduledMessageDto.scheduledTime)
                put("bot", scheduledMessageDto.messageText)
                put("tel", scheduledMessageDto.messageBody)
                put("convId", scheduledMessageDto.recipientName)
            }
        } catch (e: JSONException) {
            loggerApi.logError(e, TAG, "exception")
            return null
        }

        return messageToServer
    }

    /**
     * IM user message: unlike the other methods, the object is built and returned inside the try,
     * and null comes from the fall-through after the catch.
     */
    fun createImUserMessage(imUserMessage: ImUserMessage): JSONObject? {
        try {
            val messageToServer = JSONObject()
                .apply {
                    put("action", imUserMessage.type)
                    put("userId", imUserMessage.userId)
                    put("duid", imUserMessage.deviceId)
                    put("deviceType", imUserMessage.state)
                    put("text", imUserMessage.content)
                    put("timeZone", imUserMessage.timeZoneId)
                    put("timeZoneOffset", imUserMessage.offset)
                    put("tms", imUserMessage.timestamp)
                    // In org.json, put with a null value removes the mapping, so the result
                    // carries no messageId key.
                    put("messageId", null)
                    // lat and long are written only together and only when a location exists. A
                    // NaN or infinite coordinate makes put throw JSONException, which leads to a
                    // null return.
                    if (imUserMessage.location != null) {
                        put("lat", imUserMessage.location?.latitude)
                        put("long", imUserMessage.location?.longitude)
                    }
                }

            val payload = JSONObject()

            return messageToServer
        } catch (e: JSONException) {
            loggerApi.logError(e, TAG, "exception")
        }

        // Reached only after a JSONException has been logged.
        return null
    }

    /**
     * Typing notice: eight keys, all copied straight from the IsTypingMessage with no conditions.
     */
    fun createIsTypingMessage(isTypingMessage: IsTypingMessage): JSONObject? {
        val messageToServer = JSONObject()
        try {
            messageToServer.apply {
                put("action", isTypingMessage.kind)
                put("deviceType", isTypingMessage.stage)
                put("duid", isTypingMessage.userName)
                put("timeZone", isTypingMessage.conversationId)
                put("timeZoneOffset", isTypingMessage.typingDuration)
                put("tms", isTypingMessage.timestamp)
                put("to", isTypingMessage.chatName)
                put("userId", isTypingMessage.deviceId)
            }
        } catch (e: JSONException) {
            loggerApi.logError(e, TAG, "exception")
            return null
        }

        return messageToServer
    }

    /**
     * Same eight keys as createIsTypingMessage, plus type and text, so the two payloads differ
     * only by those keys.
     */
    fun createIsTypingMessageWithText(isTypingMessage: IsTypingMessage): JSONObject? {
        val messageToServer = JSONObject()
        try {
            messageToServer.apply {
                put("action", isTypingMessage.kind)
                put("deviceType", isTypingMessage.stage)
                put("duid", isTypingMessage.userName)
                put("timeZone", isTypingMessage.conversationId)
                put("timeZoneOffset", isTypingMessage.typingDuration)
                put("tms", isTypingMessage.timestamp)
                put("to", isTypingMessage.chatName)
                put("type", isTypingMessage.timeoutMs)
                put("userId", isTypingMessage.deviceId)
                put("text", isTypingMessage.contactName)
            }
        } catch (e: JSONException) {
            loggerApi.logError(e, TAG, "exception")
            return null
        }

        return messageToServer
    }

    /**
     * Scheduled message: the RecipientType ordinal picks both the action code and the name of the
     * key that holds chatId.
     */
    fun createScheduledMessage(scheduledMessageDto: AddScheduledMessageDto): JSONObject? {
        val messageToServer = JSONObject()
        try {
            // Action and recipient key follow the ordinal of the RecipientType
            val action = when (scheduledMessageDto.recipientType.ordinal) {
                0 -> 231
                1 -> 238
                2 -> 239
                3 -> 240
                else -> throw NoWhenBranchMatchedException()
            }
            messageToServer.put("action", action)

            // Exactly one recipient key is written. Ordinal 0 falls into the else branch and uses
            // recipient, because every other ordinal has already thrown above.
            when (scheduledMessageDto.recipientType.ordinal) {
                1 -> messageToServer.put("channelId", scheduledMessageDto.chatId)
                2 -> messageToServer.put("groupId", scheduledMessageDto.chatId)
                3 -> messageToServer.put("broadcastlistId", scheduledMessageDto.chatId)
                else -> messageToServer.put("recipient", scheduledMessageDto.chatId)
            }
            messageToServer.put("deviceType", 1)
            messageToServer.put("duid", scheduledMessageDto.user.duid)
            messageToServer.put("userId", scheduledMessageDto.user.userId)

            messageToServer.put("text", scheduledMessageDto.scheduledMessage.message)
            messageToServer.put("scheduledDate", scheduledMessageDto.scheduledMessage.timestamp)
            messageToServer.put("days", scheduledMessageDto.recipientsSummary)
            messageToServer.put("per", scheduledMessageDto.repetitionCode)
            // Message-type ordinal 0 maps to "normal" and 1 maps to "file". Any other value throws
            // past the catch, as with the action mapping.
            val type = when (scheduledMessageDto.scheduledMessage.messageType.ordinal) {
                0 -> "normal"
                1 -> "file"
                else -> throw NoWhenBranchMatchedException()
            }
            messageToServer.put("type", type)
        } catch (e: JSONException) {
            loggerApi.logError(e, TAG, "exception")
            return null
        }

        return messageToServer
    }

    /*
{
    "action":"upload",
    "fileName":"myfile",
    "fileType":"pdf",
    "whatsappId":"myid",
    "token":"securitytoken"
}
     */

    fun createFileUploadMessage(
        fileName: String,
        fileType: String,
        conversationID: String,
        token: String
    ): JSONObject? {
        // File-upload request: action is the string "upload", not a numeric code, and the four
        // arguments are copied unchanged.
        val messageToServer = JSONObject()
        try {
            messageToServer.apply {
                put("action", "upload")
                put("fileName", fileName)
                put("fileType", fileType)
                put("whatsappId", conversationID)
                put("token", token)
            }
        } catch (e: JSONException) {
            loggerApi.logError(e, TAG, "exception")
            return null
        }
        return messageToServer
    }

    /**
     * External scheduled update: same layout as createExternalScheduledMessage, with action 237
     * and an added messageId.
     */
    fun createUpdateExternalScheduledMessage(scheduledMessage: UpdateExternalScheduledMessageDto): JSONObject? {
        val messageToServer = JSONObject()
        try {
            messageToServer.apply {
                put("action", 237)
                put("userId", scheduledMessage.userId)
                put("duid", scheduledMessage.duid)
                put("text", scheduledMessage.channel)
                put("deviceType", 1)
                put("type", "normal")
                put("timeZone", scheduledMessage.timeZoneId)
                // The offset comes from the device's default zone at call time, not from
                // timeZoneId, so the two can disagree when timeZoneId names another zone.
                put(
                    "timeZoneOffset",
                    TimeZone.getDefault().getOffset(Date().time) / 60000
                )
                put("scheduledDate", scheduledMessage.scheduledTime)
                put("bot", scheduledMessage.externalId)
                put("tel", scheduledMessage.subject)
                put("convId", scheduledMessage.text)
                // A null messageId makes !! throw NullPointerException, and a failing toLong
                // throws its own exception. Neither is a JSONException, so both leave the method
                // instead of producing null.
                put("messageId", scheduledMessage.messageId!!.toLong())
            }
        } catch (e: JSONException) {
            loggerApi.logError(e, TAG, "exception")
            return null
        }

        return messageToServer
    }

    /**
     * Scheduled-message update: action 237, the same code the external update uses, with the
     * recipient written under all four keys.
     */
    fun createUpdateScheduledMessage(scheduledMessage: UpdateScheduledMessageDto): JSONObject? {
        val messageToServer = JSONObject()
        try {
            messageToServer.put("action", 237)
            messageToServer.put("deviceType", 1)
            messageToServer.put("duid", scheduledMessage.user.duid)
            messageToServer.put("userId", scheduledMessage.user.userId)

            // All four recipient keys are always present, and only the one matching recipientType
            // holds chatId. For example, GROUP gives groupId = chatId and "" for recipient,
            // channelId and broadcastlistId.
            messageToServer.put(
                "recipient",
                if (scheduledMessage
                        .recipientType == RecipientType.USER
                ) scheduledMessage.chatId else ""
            )
            messageToServer.put(
                "channelId",
                if (scheduledMessage
                        .recipientType == RecipientType.CHANNEL
                ) scheduledMessage.chatId else ""
            )
            messageToServer.put(
                "groupId",
                if (scheduledMessage
                        .recipientType == RecipientType.GROUP
                ) scheduledMessage.chatId else ""
            )
            messageToServer.put(
                "broadcastlistId",
                if (scheduledMessage
                        .recipientType == RecipientType.BROADCAST
                ) scheduledMessage.chatId else ""
            )

            messageToServer.put("text", scheduledMessage.scheduledMessage.message)
            messageToServer.put("scheduledDate", scheduledMessage.scheduledMessage.timestamp)
            messageToServer.put("days", scheduledMessage.recipientsSummary)
            messageToServer.put("per", scheduledMessage.repetitionCode)

            // Same ordinal-to-type mapping as in createScheduledMessage, and an unknown ordinal
            // also escapes uncaught.
            val type = when (scheduledMessage.scheduledMessage.messageType.ordinal) {
                0 -> "normal"
                1 -> "file"
                else -> throw NoWhenBranchMatchedException()
            }
            messageToServer.put("type", type)

            // messageId is required: null or non-numeric input throws out of the method instead of
            // returning null.
            messageToServer.put("messageId", scheduledMessage.messageId!!.toLong())
        } catch (e: JSONException) {
            loggerApi.logError(e, TAG, "exception")
            return null
        }

        return messageToServer
    }

}
