/*
 * Combines a user and an external scheduled message into an update payload with an optional
 * message id. The getters read from the wrapped objects on every access, and the device time zone
 * is added.
 */
package trident.com.dialoga.apps.trident.pojos

import java.util.TimeZone
import trident.com.dialoga.apps.trident.domain.scheduled.model.ExternalScheduledMessage

data class UpdateExternalScheduledMessageDto(private val user: User,
                                             private val scheduledMessage: ExternalScheduledMessage,
                                             val messageId: String?) {
    /**
     * Read once at construction from the default time zone, so later changes to the default are
     * not reflected.
     */
    val timeZoneId: String? = TimeZone.getDefault().id
    val externalId get() = scheduledMessage.bot
    val text get() = scheduledMessage.convId
    val duid get() = user.duid
    val scheduledTime get() = scheduledMessage.timestamp
    val subject get() = scheduledMessage.tel
    val channel get() = scheduledMessage.message
    val userId get() = user.userId
}
