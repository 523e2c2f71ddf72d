/*
 * Adapts a Room DAO to the ImMessageDataSource interface by converting between RoomImMessage rows
 * and ImMessage objects. Writes go through imMessageToRaw and reads go through toImMessage, and
 * most reads also pass each result through fromRawMessage. Each override forwards its arguments to
 * exactly one DAO call, so what a method does is set by that call rather than by its name. The
 * class holds no state beyond the DAO.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.fromRawMessage
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.MessageStatus

class RoomImMessageDataSource(
    private val imMessageDao: RoomImMessageDao
) : ImMessageDataSource {

    override suspend fun markMessageSent(messageId: String) {
        imMessageDao.deleteMessage(messageId)
    }

    override suspend fun saveMessages(msgs: List<ImMessage>) {
        // Each message is converted with imMessageToRaw and collected into an ArrayList for
        // insertMessages, so an empty input list produces an empty ArrayList.
        imMessageDao.insertMessages(ArrayList(msgs.map { imMessageToRaw(it) }))
    }

    /**
     * Looks up one row by id and returns it converted and passed through fromRawMessage, or null
     * when no row matches; no row is removed here.
     */
    override suspend fun deleteMessages(messageId: String): ImMessage? =
        imMessageDao.getMessageById(messageId)?.let { toImMessage(it).fromRawMessage() }

    override suspend fun updateMessageTimestamp(messageId: String, status: Int) {
        imMessageDao.updateStatus(messageId, status)
    }

    override suspend fun countUnread(convId: String): Int =
        imMessageDao.countMessages(convId)

    /**
     * Takes the first row the DAO returns, or null when the contact has no messages. Unlike
     * deleteMessages, the result is not passed through fromRawMessage.
     */
    override suspend fun deleteConversation(convId: String): ImMessage? =
        imMessageDao.getOldest(convId).map { toImMessage(it) }.firstOrNull()

    /**
     * Each emission of the DAO flow is remapped, so the returned Flow emits whenever the DAO flow
     * does, with every row converted and passed through fromRawMessage.
     */
    override fun observeMessages(convId: String): Flow<List<ImMessage>> =
        imMessageDao.observeMessagesByContactId(convId).map { list ->
            list.map { toImMessage(it).fromRawMessage() }
        }

    override suspend fun updateMessageText(messageId: String, text: String) {
        imMessageDao.updateText(messageId, text)
    }

    /**
     * Same shape as deleteConversation: first DAO row or null, without fromRawMessage.
     */
    override suspend fun getMessage(convId: String): ImMessage? =
        imMessageDao.getNewest(convId).map { toImMessage(it) }.firstOrNull()

    /**
     * Returns Unit; it removes every row for the contact id rather than returning them.
     */
    override suspend fun getConversationMessages(convId: String) {
        imMessageDao.deleteByContactId(convId)
    }

    override suspend fun getAllMessages(): List<ImMessage> =
        imMessageDao.getMessagesByStatus(MessageStatus.SENT.value).map { toImMessage(it).fromRawMessage() }

    override suspend fun clearConversation(messageId: String) {
        imMessageDao.updateStatus(messageId, MessageStatus.READ.value)
    }

    override suspend fun getPendingMessageIds(): List<String> =
        imMessageDao.getAllContactIds()

    /**
     * count is forwarded as the number of oldest rows that deleteOldest removes for the contact;
     * no status is written.
     */
    override suspend fun updateMessageStatus(convId: String, count: Int) {
        imMessageDao.deleteOldest(convId, count)
    }

    override suspend fun saveMessage(msg: ImMessage) {
        imMessageDao.insertMessage(imMessageToRaw(msg))
    }

    private fun toImMessage(message: RoomImMessage): ImMessage {
        // A reply reference is only built when its id, text and timestamp are all present
        val responseTo = if (message.responseToTms != null && message.responseToText != null && message.responseToMessageId != null) {
            ImResponseTo(
                message.responseToTms,
                message.responseToText,
                message.responseToMessageId,
                message.responseToOwnerId,
                null,
                null
            )
        } else {
            null
        }
        // The arguments are positional: the stored millisecond tms becomes a Date, and the integer
        // status is mapped back with MessageStatus.fromValue.
        return ImMessage(
            message.messageId,
            Date(message.tms),
            message.text,
            message.originalText,
            message.type,
            message.from,
            MessageStatus.fromValue(message.status),
            responseTo,
            message.forwarded,
            message.userForwarding
        )
    }

    /**
     * Inverse of toImMessage: the date's millisecond value fills two consecutive constructor
     * positions. When responseTo is null, all four reply fields are null, so a message that is not
     * a reply stores no reply reference.
     */
    private fun imMessageToRaw(message: ImMessage): RoomImMessage =
        RoomImMessage(
            message.messageId,
            message.text,
            message.date.time,
            message.date.time,
            message.originalText,
            message.sender,
            message.status.value,
            0,
            message.type,
            message.responseTo?.messageId,
            message.responseTo?.text,
            message.responseTo?.tms,
            message.responseTo?.ownerId,
            message.forwarded,
            message.userForwarding
        )
}
