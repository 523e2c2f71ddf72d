/*
 * Converts between the wire-level ScheduledMessageEvent and the domain ScheduledMessage. The event
 * encodes enums as short strings and spreads the recipient over four nullable id fields.
 * decodeValue parses each string into an enum and falls back to a default for any value it does
 * not recognise. For file messages it also parses the message text as JSON into an uploaded file.
 * encodeValue does the reverse and fills only the id field that matches the recipient type. The
 * class keeps no state besides a file mapper, so its calls need no particular order.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.mapper

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.time.DayOfWeek
import trident.com.dialoga.apps.trident.domain.mappers.Mapper
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.models.UploadedS3FileGson
import trident.com.dialoga.apps.trident.domain.models.UploadedS3FileMapper
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledMessageEvent
import trident.com.dialoga.apps.trident.domain.scheduled.model.MessageType
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage

class ScheduledMessageEventMapper : Mapper<ScheduledMessage, ScheduledMessageEvent> {
    /**
     * Used only by decodeValue, to turn the parsed file JSON into the domain model.
     */
    private val uploadedFileMapper = UploadedS3FileMapper()

    override fun decodeValue(receivedEvent: ScheduledMessageEvent): ScheduledMessage {
        // Any recipientType other than the three listed, including "user" or null, becomes USER,
        // and a missing id becomes "". For example, "group" with groupId "g1" gives GROUP and
        // "g1".
        val (recipientType, recipientId) = when (receivedEvent.recipientType) {
            "channel" -> RecipientType.CHANNEL to (receivedEvent.channelId ?: "")
            "group" -> RecipientType.GROUP to (receivedEvent.groupId ?: "")
            "broadcastlist" -> RecipientType.BROADCAST to (receivedEvent.broadcastListId ?: "")
            else -> RecipientType.USER to (receivedEvent.memberId ?: "")
        }
        // Only "normal" counts as text; every other value, such as "file" or null, is treated as a
        // file message.
        val messageType = if (receivedEvent.messageType == "normal") MessageType.TEXT else MessageType.FILE
        // Anything not listed falls back to SINGLE, including the "" that encodeValue writes for
        // SINGLE.
        val frequency = when (receivedEvent.frequency) {
            "d" -> RepetitionFrequency.DAILY
            "w" -> RepetitionFrequency.WEEKLY
            "m" -> RepetitionFrequency.MONTHLY
            "y" -> RepetitionFrequency.YEARLY
            else -> RepetitionFrequency.SINGLE
        }
        // Each character becomes one day; 'L' and any unknown character fall to MONDAY, so "MXJ"
        // gives TUESDAY, WEDNESDAY, THURSDAY. A null days string yields an empty set. Otherwise
        // the result is a list, so repeated letters keep their duplicates.
        val days = receivedEvent.days?.map { day ->
            when (day) {
                'M' -> DayOfWeek.TUESDAY
                'X' -> DayOfWeek.WEDNESDAY
                'J' -> DayOfWeek.THURSDAY
                'V' -> DayOfWeek.FRIDAY
                'S' -> DayOfWeek.SATURDAY
                'D' -> DayOfWeek.SUNDAY
                else -> DayOfWeek.MONDAY
            }
        } ?: setOf()
        val timestamp = receivedEvent.scheduledDate
        var message = ""
        var uploadedFile: UploadedS3File? = null

        // Text and file content exclude each other: a file message leaves message empty, and a
        // text message leaves attachedFile null.
        when (messageType) {
            MessageType.FILE -> {
                // File messages carry the uploaded file as JSON in the message field
                try {
                    val gson = GsonBuilder().create().fromJson<UploadedS3FileGson>(
                        receivedEvent.message, TypeToken.get(UploadedS3FileGson::class.java)
                    )
                    // If parsing or mapping throws, the exception is caught and the message comes
                    // back with no attached file and empty text.
                    uploadedFile = uploadedFileMapper.toDomain(gson)
                } catch (error: Exception) {
                }
            }

            else -> message = receivedEvent.message.orEmpty()
        }

        return ScheduledMessage(
            id = receivedEvent.id,
            message = message,
            recipientId = recipientId,
            recipientType = recipientType,
            messageType = messageType,
            timestamp = timestamp,
            frequency = frequency,
            days = days,
            attachedFile = uploadedFile
        )

    }

    override fun encodeValue(scheduledMessage: ScheduledMessage): ScheduledMessageEvent {
        // An attached file, when present, replaces the text in the message field, which is where
        // decodeValue looks for file JSON.
        val messageToSend = scheduledMessage.attachedFile?.toJson2() ?: scheduledMessage.message
        val messageId = scheduledMessage.id
        // Exactly one of these four ids is non-null, the one matching recipientType; the other
        // three stay null.
        val memberId = if (scheduledMessage.recipientType == RecipientType.USER) scheduledMessage.recipientId else null
        val groupId = if (scheduledMessage.recipientType == RecipientType.GROUP) scheduledMessage.recipientId else null
        val channelId =
            if (scheduledMessage.recipientType == RecipientType.CHANNEL) scheduledMessage.recipientId else null
        val conversationId =
            if (scheduledMessage.recipientType == RecipientType.BROADCAST) scheduledMessage.recipientId else null
        // These strings mirror the ones decodeValue reads, so a round trip keeps the recipient
        // type.
        val recipientType = when (scheduledMessage.recipientType) {
            RecipientType.USER -> "user"
            RecipientType.CHANNEL -> "channel"
            RecipientType.GROUP -> "group"
            RecipientType.BROADCAST -> "broadcastlist"
        }
        val messageType = when (scheduledMessage.messageType) {
            MessageType.TEXT -> "normal"
            MessageType.FILE -> "file"
        }
        val timestamp = scheduledMessage.timestamp
        // Days become a compact letter string in the collection's order; for example, MONDAY and
        // FRIDAY give "LV".
        val days = scheduledMessage.days
            .map {
                when (it) {
                    DayOfWeek.MONDAY -> 'L'
                    DayOfWeek.TUESDAY -> 'M'
                    DayOfWeek.WEDNESDAY -> 'X'
                    DayOfWeek.THURSDAY -> 'J'
                    DayOfWeek.FRIDAY -> 'V'
                    DayOfWeek.SATURDAY -> 'S'
                    DayOfWeek.SUNDAY -> 'D'
                }
            }
            .joinToString("")
        // SINGLE is sent as an empty string, which decodeValue maps back to SINGLE through its
        // fallback.
        val frequency = when (scheduledMessage.frequency) {
            RepetitionFrequency.SINGLE -> ""
            RepetitionFrequency.DAILY -> "d"
            RepetitionFrequency.WEEKLY -> "w"
            RepetitionFrequency.MONTHLY -> "m"
            RepetitionFrequency.YEARLY -> "y"
        }

        return ScheduledMessageEvent(
            days = days,
            id = messageId,
            message = messageToSend,
            frequency = frequency,
            scheduledDate = timestamp,
            recipientType = recipientType,
            messageType = messageType,
            broadcastListId = conversationId,
            channelId = channelId,
            groupId = groupId,
            memberId = memberId
        )
    }
}
