/*
 * Wraps the in-memory read-state source so that marking or unmarking one member, and marking all
 * read or all unread, each send a message status update after the delegate call. The remaining
 * ReadMessagesStateDataSource members, including the channel marks and clearReadState, pass to the
 * delegate by interface delegation and send no update.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.data.local.preferences

import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.data.local.inmemory.InMemoryReadMessagesStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource
import trident.com.dialoga.apps.trident.utils.NotificationUtils

class ReadMessagesStateDataSourceNotificationsDecorator(
    private val delegate: InMemoryReadMessagesStateDataSource,
    private val notifications: NotificationUtils
) : ReadMessagesStateDataSource by delegate {
    override fun markMemberRead(memberId: String) {
        delegate.markMemberRead(memberId)
        notifications.sendMessageStatusUpdate()
    }

    override fun unmarkMemberRead(memberId: String) {
        delegate.unmarkMemberRead(memberId)
        notifications.sendMessageStatusUpdate()
    }

    override fun markAllRead() {
        delegate.markAllRead()
        notifications.sendMessageStatusUpdate()
    }

    override fun markAllUnread() {
        delegate.markAllUnread()
        notifications.sendMessageStatusUpdate()
    }
}
