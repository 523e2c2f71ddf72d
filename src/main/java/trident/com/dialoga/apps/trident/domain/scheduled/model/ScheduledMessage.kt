/*
 * Domain model of a message scheduled for one recipient, carrying either text or an attached file
 * and optionally repeating on chosen weekdays. The defaults describe a one-off text message to a
 * user, stamped with its creation time.
 */
package trident.com.dialoga.apps.trident.domain.scheduled.model

import java.time.DayOfWeek
import java.time.Instant
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File

data class ScheduledMessage(
    val id: String = "",
    val message: String = "",
    val recipientId: String = "",
    val recipientType: RecipientType = RecipientType.USER,
    val messageType: MessageType = MessageType.TEXT,
    val timestamp: Long = Instant.now().toEpochMilli(),
    val days: Collection<DayOfWeek> = emptySet(),
    val frequency: RepetitionFrequency = RepetitionFrequency.SINGLE,
    var recipientName: String = "",
    val attachedFile: UploadedS3File? = null
) {
    companion object {
        /**
         * Builds a copy that differs only in message and carries every other field, including
         * recipientName and attachedFile.
         */
        fun withMessage(scheduledMessage: ScheduledMessage, message: String): ScheduledMessage {
            return ScheduledMessage(
                id = scheduledMessage.id,
                message = message,
                recipientId = scheduledMessage.recipientId,
                recipientType = scheduledMessage.recipientType,
                messageType = scheduledMessage.messageType,
                timestamp = scheduledMessage.timestamp,
                days = scheduledMessage.days,
                frequency = scheduledMessage.frequency,
                recipientName = scheduledMessage.recipientName,
                attachedFile = scheduledMessage.attachedFile

            )
        }
    }
}
