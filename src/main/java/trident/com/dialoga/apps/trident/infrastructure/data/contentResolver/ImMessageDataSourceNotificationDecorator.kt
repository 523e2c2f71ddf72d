/*
 * Wraps the Room-backed message store and forwards each call to it unchanged. After the delegated
 * write returns, calls that save messages, change a message's text or timestamp, or clear a
 * conversation also call sendMessageStatusUpdate. Reads, the unread count and the message flow
 * pass straight through. Callers can use this class wherever the ImMessageDataSource interface is
 * expected.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessageDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.utils.NotificationUtils

class ImMessageDataSourceNotificationDecorator(
    private val decoratee: RoomImMessageDataSource,
    private val notificationUtils: NotificationUtils
) : ImMessageDataSource {
    /**
     * Passes through with no status-update notification, as do updateMessageStatus and the other
     * deletes.
     */
    override suspend fun markMessageSent(messageId: String) {
        decoratee.markMessageSent(messageId)
    }

    override suspend fun saveMessages(msgs: List<ImMessage>) {
        decoratee.saveMessages(msgs)
        // The update is sent only after the save returns, so if the save throws, no notification
        // goes out.
        notificationUtils.sendMessageStatusUpdate()
    }

    override suspend fun deleteMessages(messageId: String) = decoratee.deleteMessages(messageId)

    override suspend fun updateMessageStatus(convId: String, count: Int) {
        decoratee.updateMessageStatus(convId, count)
    }

    override suspend fun countUnread(convId: String) = decoratee.countUnread(convId)

    override suspend fun deleteConversation(convId: String) = decoratee.deleteConversation(convId)

    /**
     * The flow comes straight from the decoratee; its emissions do not depend on
     * sendMessageStatusUpdate.
     */
    override fun observeMessages(convId: String): Flow<List<ImMessage>> {
        return decoratee.observeMessages(convId)
    }

    override suspend fun updateMessageText(messageId: String, text: String) {
        decoratee.updateMessageText(messageId, text)
        notificationUtils.sendMessageStatusUpdate()
    }

    override suspend fun updateMessageTimestamp(messageId: String, status: Int) {
        decoratee.updateMessageTimestamp(messageId, status)
        // The status argument is forwarded as the decoratee's second parameter without change,
        // then the update is sent.
        notificationUtils.sendMessageStatusUpdate()
    }

    override suspend fun getMessage(convId: String): ImMessage? {
        return decoratee.getMessage(convId)
    }

    override suspend fun getConversationMessages(convId: String) {
        decoratee.getConversationMessages(convId)
    }

    override suspend fun getAllMessages(): List<ImMessage> {
        return decoratee.getAllMessages()
    }

    /**
     * Unlike deleteConversation and deleteMessages, which pass through silently, clearing a
     * conversation triggers a notification.
     */
    override suspend fun clearConversation(messageId: String) {
        decoratee.clearConversation(messageId)
        notificationUtils.sendMessageStatusUpdate()
    }

    override suspend fun getPendingMessageIds(): List<String> {
        return decoratee.getPendingMessageIds()
    }

    override suspend fun saveMessage(msg: ImMessage) {
        decoratee.saveMessage(msg)
        notificationUtils.sendMessageStatusUpdate()
    }
}
