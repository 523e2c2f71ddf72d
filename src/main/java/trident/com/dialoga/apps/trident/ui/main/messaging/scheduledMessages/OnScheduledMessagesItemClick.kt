/*
 * Two callbacks through which a scheduled-message row reports a selection or an edit request to
 * its owner.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages

import trident.com.dialoga.apps.trident.domain.scheduled.model.ScheduledMessage

interface OnScheduledMessagesItemClick {
    fun onScheduledMessageSelected(scheduledMessage: ScheduledMessage)
    fun onEditMessageClick(scheduledMessage: ScheduledMessage)
}
