/*
 * Exposes the fields of an ExternalScheduledMessage and its sending User under the names the DTO
 * presents. Each getter reads the wrapped objects on every access.
 */
package trident.com.dialoga.apps.trident.pojos

import trident.com.dialoga.apps.trident.domain.scheduled.model.ExternalScheduledMessage
import java.util.TimeZone

data class AddExternalScheduledMessageDto (
        private val user: User,
        val scheduledMessage: ExternalScheduledMessage
){

        /**
         * Captured once, when the object is built, from the device's default time zone. Because it
         * is not a constructor property, the data-class equals and hashCode ignore it.
         */
        val timeZoneId: String? = TimeZone.getDefault().id

        val messageText: String
                get() = this.scheduledMessage.bot
        val recipientName: String
                get() = this.scheduledMessage.convId
        val senderName: String
                get() = this.user.duid
        val scheduledTime: Long
                get() = this.scheduledMessage.timestamp
        val messageBody: String
                get() = this.scheduledMessage.tel
        val recipientId: String
                get() = this.scheduledMessage.message
        val senderId: String
                get() = this.user.userId

}
