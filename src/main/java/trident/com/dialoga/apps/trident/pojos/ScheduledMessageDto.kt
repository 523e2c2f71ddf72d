/*
 * Base for DTOs describing a scheduled message, deriving every request field from the wrapped
 * ScheduledMessage. Each getter reads scheduledMessage, which subclasses may override, so an
 * override changes all derived values. timezone is the only value fixed at construction.
 */
package trident.com.dialoga.apps.trident.pojos

import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.domain.scheduled.model.RepetitionFrequency
import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage
import java.time.format.TextStyle
import java.util.Locale

abstract class ScheduledMessageDto(
    user: User,
    private val message: ScheduledMessage
) {

    /**
     * Joins each day's narrow localized name with no separator, so Monday and Wednesday give "MW"
     * in an English locale. It returns null when there are no days.
     */
    val recipientsSummary:String?
        get() {
            val recipients = scheduledMessage
                .days
                .joinToString(separator = "") { it.getDisplayName(TextStyle.NARROW, Locale.getDefault()) }

            return if(recipients.isNotEmpty()) recipients else null
        }

    val repetitionCode:String? get()
    {
        // SINGLE maps to an empty string, which is returned as null; WEEKLY gives "w".
        val repetitionCode:String = when (this.scheduledMessage.frequency)
        {
            RepetitionFrequency.SINGLE -> ""
            RepetitionFrequency.DAILY -> "d"
            RepetitionFrequency.WEEKLY -> "w"
            RepetitionFrequency.MONTHLY -> "m"
            RepetitionFrequency.YEARLY -> "y"
        }

        return if(repetitionCode.isNotEmpty()) repetitionCode else null
    }

    val chatId:String get() = scheduledMessage.recipientId

    /**
     * Read once per instance from the JVM default zone, so a later change to the default is not
     * reflected.
     */
    val timezone: String = java.util.TimeZone.getDefault().id

    open val scheduledMessage: ScheduledMessage get() = message

    val recipientType: RecipientType get() = scheduledMessage.recipientType
}
