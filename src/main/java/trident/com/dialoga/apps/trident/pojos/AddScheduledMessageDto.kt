/*
 * Data class that pairs a User with a ScheduledMessage, passes both to ScheduledMessageDto and
 * overrides its scheduledMessage property.
 */
package trident.com.dialoga.apps.trident.pojos

import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage

data class AddScheduledMessageDto (
        val user: User,
        override val scheduledMessage: ScheduledMessage
): ScheduledMessageDto(user,scheduledMessage){

}
