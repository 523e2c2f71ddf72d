package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessageDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.utils.NotificationUtils

/**
 * Wraps the Room source and sends a message-status update after the writes that change what a
 * message shows: saves, thumbnail and status updates, and marking as read. Reads pass straight
 * through.
 */
class ImMessageDataSourceNotificationDecorator(
    private val decoratee: RoomImMessageDataSource,
    private val notificationUtils: NotificationUtils
) : ImMessageDataSource {
    /**
     * Passes through with no status-update notification, as do updateMessageStatus and both
     * deletes.
     */
    override suspend fun markMessageSent(messageId: String) {
        decoratee.markMessageSent(messageId)
    }

    override suspend fun save(messages: List<ImMessage>) {
        decoratee.save(messages)
        // Sent only after the write returns, so listeners re-reading see the saved rows. If the
        // save throws, no update is sent.
        notificationUtils.sendMessageStatusUpdate()
    }

    override suspend fun deleteMessages(chatId: String) = decoratee.deleteMessages(chatId)

    override suspend fun updateMessageStatus(messageId: String, status: Int) {
        decoratee.updateMessageStatus(messageId, status)
    }

    override suspend fun countUnread(chatId: String) = decoratee.countUnread(chatId)

    override suspend fun deleteConversation(chatId: String) = decoratee.deleteConversation(chatId)

    override fun observeMessages(contactId: String): Flow<List<ImMessage>> {
        return decoratee.observeMessages(contactId)
    }

    override suspend fun updateMessageThumbnail(messageId: String, thumbnail: String) {
        decoratee.updateMessageThumbnail(messageId, thumbnail)
        notificationUtils.sendMessageStatusUpdate()
    }

    override suspend fun updateStatus(messageId: String, status: Int) {
        decoratee.updateStatus(messageId, status)
        notificationUtils.sendMessageStatusUpdate()
    }

    override suspend fun getMessage(messageId: String): ImMessage? {
        return decoratee.getMessage(messageId)
    }

    override suspend fun getConversationMessages(chatId: String) {
        decoratee.getConversationMessages(chatId)
    }

    override suspend fun getAllMessages(): List<ImMessage> {
        return decoratee.getAllMessages()
    }

    override suspend fun markMessageAsRead(messageId: String) {
        decoratee.markMessageAsRead(messageId)
        notificationUtils.sendMessageStatusUpdate()
    }

    override suspend fun getPendingMessageIds(): List<String> {
        return decoratee.getPendingMessageIds()
    }

    override suspend fun save(message: ImMessage) {
        decoratee.save(message)
        notificationUtils.sendMessageStatusUpdate()
    }
}
