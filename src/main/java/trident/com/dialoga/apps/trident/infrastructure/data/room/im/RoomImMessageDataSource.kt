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

    override suspend fun deleteMessage(messageId: String) {
        imMessageDao.deleteMessage(messageId)
    }

    override suspend fun saveMessages(messages: List<ImMessage>) {
        imMessageDao.insertMessages(messages.map { imMessageToRaw(it) })
    }

    override suspend fun get(messageId: String): ImMessage? =
        imMessageDao.getMessageById(messageId)?.let { fromRawMessage(toImMessage(it)) }

    override suspend fun updateMessageStatus(messageId: String, status: Int) {
        imMessageDao.updateStatus(messageId, status)
    }

    override suspend fun countUnread(contactId: String): Int =
        imMessageDao.countUnread(contactId)

    /**
     * Takes the first row the DAO returns, or null when the contact has no messages. Unlike get,
     * the result is not passed through fromRawMessage.
     */
    override suspend fun getOldest(contactId: String): ImMessage? =
        imMessageDao.getOldest(contactId).map { toImMessage(it) }.firstOrNull()

    /**
     * Each database emission is converted as a whole list, so any change re-maps all of the
     * contact's messages.
     */
    override fun getMessagesFlowFrom(contactId: String): Flow<List<ImMessage>> =
        imMessageDao.getMessagesFlowFrom(contactId).map { list ->
            list.map { fromRawMessage(toImMessage(it)) }
        }

    override suspend fun updateMessageText(messageId: String, text: String) {
        imMessageDao.updateText(messageId, text)
    }

    override suspend fun updateMessageType(messageId: String, type: Int) {
        imMessageDao.updateType(messageId, type)
    }

    /**
     * Same shape as getOldest: first DAO row or null, without fromRawMessage.
     */
    override suspend fun getNewest(contactId: String): ImMessage? =
        imMessageDao.getNewest(contactId).map { toImMessage(it) }.firstOrNull()

    override suspend fun deleteConversation(contactId: String) {
        imMessageDao.deleteByContactId(contactId)
    }

    /**
     * A message counts as unacknowledged while its status is still SENT.
     */
    override suspend fun getMessagesWithoutACK(): List<ImMessage> =
        imMessageDao.getMessagesWithoutAck(MessageStatus.SENT.value).map { fromRawMessage(toImMessage(it)) }

    override suspend fun markAsRead(contactId: String) {
        // Every message of the contact becomes READ, whatever its prior status.
        imMessageDao.updateStatusByContactId(contactId, MessageStatus.READ.value)
    }

    override suspend fun getPendingMessageIds(): List<String> =
        imMessageDao.getPendingMessageIds()

    override suspend fun saveMessage(message: ImMessage) {
        imMessageDao.insertMessage(imMessageToRaw(message))
    }

    suspend fun getMessagesFrom(): List<ImMessage> =
        imMessageDao.getMessages().map { fromRawMessage(toImMessage(it)) }

    suspend fun getSentMessages(): List<ImMessage> =
        imMessageDao.getMessagesByStatus(MessageStatus.SENT.value).map { fromRawMessage(toImMessage(it)) }

    private fun toImMessage(message: RoomImMessage): ImMessage {
        // A reply reference is only built when its id, text and timestamp are all present
        val responseTo = if (message.responseToTms != null && message.responseToText != null && message.responseToMessageId != null) {
            // The owner id may still be null here. The last two fields are always null for
            // messages read from storage.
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
        // tms holds the epoch milliseconds written from date.time on save, so Date(tms) restores
        // the same instant.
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
            message.userId
        )
    }

    /**
     * The date's epoch milliseconds fill both time fields, so the two always hold the same instant
     * on insert.
     */
    private fun imMessageToRaw(message: ImMessage): RoomImMessage =
        RoomImMessage(
            message.messageId,
            message.contactId,
            message.date.time,
            message.date.time,
            message.type,
            message.text,
            message.status.value,
            0,
            message.originalText,
            message.responseTo?.messageId,
            message.responseTo?.text,
            message.responseTo?.tms,
            message.responseTo?.ownerId,
            message.forwarded,
            message.userId
        )
}
