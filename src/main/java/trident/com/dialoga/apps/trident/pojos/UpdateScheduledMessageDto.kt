/*
 * Pairs a user and scheduled message through the ScheduledMessageDto base, adding an optional
 * message id.
 */
package trident.com.dialoga.apps.trident.pojos

import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage

data class UpdateScheduledMessageDto(
    val user: User,
    override val scheduledMessage: ScheduledMessage,
    val messageId: String?
): ScheduledMessageDto(user, scheduledMessage)
