/*
 * Adapts a Room DAO to the ChannelMessageDataSource interface by converting ChannelMessage objects
 * to RoomChannelMessage rows and back. Writes go through toRoomChannelMessage, which stores the
 * date as epoch millis, the status as its value and any reply as a JSON string. Reads go through
 * toChannelMessage, which reverses those steps. A reply that quotes a file keeps that file as JSON
 * inside the reply's text field, so reading first tries to parse the text as a file. Most other
 * methods pass their arguments straight to the DAO.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.ImResponseTo
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource

class RoomChannelMessageDataSource(
    private val dao: RoomChannelMessageDao
) : ChannelMessageDataSource {

    override suspend fun clearChannelMessages(messageId: String) {
        dao.deleteById(messageId)
    }

    override suspend fun insertMessages(messages: List<ChannelMessage>) {
        // Each message is converted on its own, then all rows go to the DAO in one insertAll call.
        dao.insertAll(ArrayList(messages.map { it.toRoomChannelMessage() }))
    }

    override suspend fun insertMessage(message: ChannelMessage) {
        dao.insert(message.toRoomChannelMessage())
    }

    override suspend fun deleteOldestMessages(channelId: String, countToDelete: Int) {
        dao.deleteOldest(channelId, countToDelete)
    }

    override suspend fun countChannelMessages(channelId: String): Int {
        return dao.countByChannel(channelId)
    }

    override suspend fun markChannelMessagesAsRead(
        groupId: String
    ): ChannelMessage? {
        // Only the first converted row is returned, or null when findByChannelId gives an empty
        // list.
        return dao.findByChannelId(groupId).map { it.toChannelMessage() }.firstOrNull()
    }

    override suspend fun updateMessageId(messageId: String, text: String) {
        dao.updateMessage(messageId, text)
    }

    override suspend fun getMessageCount(channelId: String) {
        dao.deleteChannel(channelId)
    }

    override fun getChannelMessagesFlow(channelId: String): Flow<List<ChannelMessage>> {
        // The outer map runs on each list the DAO flow emits, and the inner map converts every
        // row, so each update arrives as ChannelMessage objects.
        return dao.observeByChannel(channelId).map {
            it.map { result -> result.toChannelMessage() }
        }
    }

    override suspend fun getLatestMessage(groupId: String): ChannelMessage? {
        // Null when the DAO finds no last message for the group.
        return dao.findLastMessage(groupId)?.toChannelMessage()
    }

    override suspend fun updateMessageStatus(messageId: String, status: MessageStatus) {
        // Stores status.value, the same form that MessageStatus.fromValue reads back in
        // toChannelMessage.
        dao.updateStatusById(messageId, status.value)
    }

    override suspend fun deleteAllMessages(): List<ChannelMessage> {
        // Keeps only rows whose status equals SENT's value and sorts them by stored millis, so the
        // oldest comes first; the list is returned, not removed.
        return dao.getAllMessages().filter { it.status == MessageStatus.SENT.value }
            .sortedBy { it.date }.map { it.toChannelMessage() }
    }

    private fun RoomChannelMessage.toChannelMessage(): ChannelMessage {
        val date = Date(this.date)
        val status = MessageStatus.fromValue(this.status)
        // Only the file parse is guarded; malformed JSON in the responseTo column itself is thrown
        // to the caller.
        val responseToObj =
            responseTo?.let { json ->
                val responseTo = Json.decodeFromString<JsonImResponseTo>(json)
                // The reply text may hold a serialized file; otherwise it is plain text.
                try {
                    // A plain reply such as "hello" is not valid JsonImMessageFile JSON, so this
                    // throws and the catch builds the reply without a file.
                    val mes = parseMessageFile(responseTo.text)
                    ImResponseTo(
                        responseTo.tms,
                        responseTo.text,
                        responseTo.messageID,
                        responseTo.ownerID,
                        mes
                    )
                } catch (e: Exception) {
                    ImResponseTo(
                        responseTo.tms,
                        responseTo.text,
                        responseTo.messageID,
                        responseTo.ownerID
                    )
                }
            }
        return ChannelMessage(
            id, message, channelId, from, date, duid, status,
            responseToObj, false, null, forwarded, userForwarding
        ).apply {
            // messageType is read from the stored type; writing stores effectiveMessageType.
            messageType = type
        }
    }


    /**
     * Only id, server timestamp, file name, key and type come from the JSON; the other fields get
     * fixed values, the status is SERVER_RECEIVED and the stored fileSize is not used.
     */
    private fun parseMessageFile(source: String): ImMessageFile {
        val imfile = Json.decodeFromString<JsonImMessageFile>(source)
        return ImMessageFile(
            imfile.id,
            Date(imfile.srvTms),
            "",
            null,
            0,
            "",
            MessageStatus.SERVER_RECEIVED,
            null,
            false,
            null,
            imfile.fileName,
            imfile.fileKey,
            imfile.fileType
        )
    }

    private fun ChannelMessage.toRoomChannelMessage(): RoomChannelMessage {
        val timestamp = date.time
        val respond = responseTo?.let {
            val imResponse = JsonImResponseTo(
                it.tms,
                if (it.imMessageFile != null) {
                    val mess = JsonImMessageFile(
                        it.imMessageFile.messageId,
                        it.imMessageFile.filename,
                        it.imMessageFile.fileType,
                        it.imMessageFile.progress,
                        it.imMessageFile.fileKey,
                        it.imMessageFile.date.time
                    )
                    Json.encodeToString(mess)
                } else {
                    it.text
                },
                it.messageId,
                it.ownerId
            )
            Json.encodeToString(imResponse)
        }

        return RoomChannelMessage(
            id,
            message,
            channelId,
            from,
            timestamp,
            duid,
            status.value,
            effectiveMessageType,
            respond,
            forwarded,
            userForwarding
        )
    }

    /**
     * With kotlinx.serialization the property names are the JSON keys, so renaming them stops rows
     * that are already stored from decoding.
     */
    @Serializable
    data class JsonImMessageFile(
        val id: String,
        val fileName: String,
        val fileType: String,
        val fileSize: Int,
        val fileKey: String,
        val srvTms: Long
    )

    /**
     * Stored as the responseTo column; the same rule about keeping names applies.
     */
    @Serializable
    data class JsonImResponseTo(
        val tms: Long,
        val text: String,
        val messageID: String,
        val ownerID: String?
    )
}
