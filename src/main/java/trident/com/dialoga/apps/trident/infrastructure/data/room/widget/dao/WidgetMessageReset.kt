/*
 * Replaces the stored text messages for one id with the incoming text messages, and adds incoming
 * non-text messages that do not match a stored one. It deletes text messages first and then
 * filters the incoming list against what remains. Finally, it inserts each kept message only when
 * getMessagesAfter returns nothing for that message's widgetId, messageId and tms.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.Transaction
import trident.com.dialoga.apps.trident.external.widget.WidgetMessageType
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetMessage

object WidgetMessageReset {
    @Transaction
    @JvmStatic
    suspend fun resetWidgetMessages(
        dao: RoomMessageDao,
        id: String,
        messages: ArrayList<RoomWidgetMessage>,
    ) {
        // Because text messages are deleted first, every incoming text message is kept below
        // without any duplicate check.
        dao.deleteMessagesByType(id, WidgetMessageType.TEXT)
        val loadMessages: List<RoomWidgetMessage> = dao.getMessages(id)
        val receivedMessages: ArrayList<RoomWidgetMessage> = arrayListOf()

        for (message in messages) {
            if (message.type == WidgetMessageType.TEXT) {
                receivedMessages.add(message)
                continue
            }

            var isNew = true

            // A non-text message is skipped when it matches a stored one by file timestamp,
            // message id, file id, or by its timestamp used as id together with the same key.
            loop@ for (it in loadMessages) {
                // This check is skipped when the incoming fileTms is 0, so two messages that both
                // have 0 never match through this branch.
                if (message.fileTms != 0L && it.fileTms == message.fileTms) {
                    isNew = false
                    break@loop
                } else if (it.messageId == message.messageId) {
                    isNew = false
                    break@loop
                } else if (it.fileID == message.fileID && it.fileID != null && message.fileID != null) {
                    isNew = false
                    break@loop
                } else if (message.tms.toString() == it.messageId) {
                    if (message.key == it.key) {
                        isNew = false
                        break@loop
                    }
                }
            }

            if (isNew) {
                receivedMessages.add(message)
            }
        }

        for (message in receivedMessages) {
            // Any message without an id, text messages included, is dropped here and never
            // inserted.
            val idMessage: String = message.messageId ?: continue
            val loadMessageAfter: List<RoomWidgetMessage> = dao.getMessagesAfter(
                message.widgetId,
                idMessage,
                message.tms
            )

            // Any result from getMessagesAfter blocks the insert. Each kept message is written on
            // its own, one at a time.
            if (loadMessageAfter.isEmpty()) {
                dao.insertMessages(listOf(message))
            }
        }
    }
}
