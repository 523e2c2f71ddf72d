/*
 * Wraps the in-memory read-state source so that saving order counts also sends a message status
 * update. Every other ReadChatOrderDataSource call goes straight to the delegate through Kotlin
 * interface delegation.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.data.local.preferences

import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.data.local.inmemory.InMemoryReadMessagesStateDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadChatOrderDataSource
import trident.com.dialoga.apps.trident.utils.NotificationUtils

class ReadChatOrderDataSourceNotificationsDecorator(
    private val delegate: InMemoryReadMessagesStateDataSource,
    private val notifications: NotificationUtils
) : ReadChatOrderDataSource by delegate {
    override fun saveOrderCounts(order: Map<String, Int>) {
        delegate.saveOrderCounts(order)
        // The update goes out only after the delegate's save has returned.
        notifications.sendMessageStatusUpdate()
    }
}
