/*
 * Converts chat messages between RoomWidgetMessage rows and WidgetChatMessage, building the
 * WidgetChatMessageFile subclass when the stored type is FILE. The flags are stored under columns
 * with different names, and both directions pair them identically, so a round trip keeps each
 * flag. File details live only on the subclass and are attached on write through
 * RoomWidgetMessage.copyWithFileInfo.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.mapper

import trident.com.dialoga.apps.trident.domain.mappers.Mapper
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.external.widget.WidgetMessageType
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetMessage

class RoomWidgetMessageMapper : Mapper<WidgetChatMessage, RoomWidgetMessage> {
     /**
      * Only the type column decides the class. A null from, messageId or text is read as an empty
      * string, and isFinal feeds the isWidget argument.
      */
     fun toWidgetMessage(input: RoomWidgetMessage): WidgetChatMessage =
        if (input.type == WidgetMessageType.FILE) {
            WidgetChatMessageFile(
                chatId = input.widgetId,
                from = input.from.orEmpty(),
                messageId = input.messageId.orEmpty(),
                tms = input.tms,
                isWidget = input.isFinal,
                text = input.text.orEmpty(),
            )
                .apply {
                    // fileID becomes url, key becomes localPath and percent becomes thumbnail;
                    // toRoomWidgetMessage passes these same properties back.
                    name = input.filename
                    mimeType = input.filetype
                    url = input.fileID
                    size = input.size
                    localPath = input.key
                    thumbnail = input.percent
                }
        } else {
            WidgetChatMessage(
                chatId = input.widgetId,
                from = input.from.orEmpty(),
                messageId = input.messageId.orEmpty(),
                tms = input.tms,
                isWidget = input.isFinal,
                text = input.text.orEmpty()
            )
        }.apply {
            // This block applies to both branches. Each flag reads the column that
            // toRoomWidgetMessage fills from it; for example, isPinned reads isPrivate.
            extraText = input.originalText
            isRead = input.fromWidget
            isPinned = input.isPrivate
            isEdited = input.isShortcut
            isForwarded = input.isSystem
            isHidden = input.isInactivity
            isStarred = input.isAutomatic
            type = input.type
        }

    fun toRoomWidgetMessage(input: WidgetChatMessage): RoomWidgetMessage {
        // Every row starts with empty file columns, meaning null names and ids and a zero size and
        // fileTms.
        val messageRoom = RoomWidgetMessage(
            text = input.text,
            originalText = input.extraText,
            tms = input.tms,
            from = input.from,
            messageId = input.messageId,
            widgetId = requireNotNull(input.chatId),
            fromWidget = input.isRead,
            isPrivate = input.isPinned,
            isShortcut = input.isEdited,
            isSystem = input.isForwarded,
            isInactivity = input.isHidden,
            isAutomatic = input.isStarred,
            isFinal = input.isWidget,
            type = input.type,
            filename = null,
            filetype = null,
            fileID = null,
            fileTms = 0,
            size = 0,
            key = null,
            percent = null,
        )
        // Both checks are needed: a FILE-typed message that is not a WidgetChatMessageFile, or a
        // file object with another type, keeps the empty file columns.
        if (input.type == WidgetMessageType.FILE && input is WidgetChatMessageFile) {
            return RoomWidgetMessage.copyWithFileInfo(
                messageRoom,
                input.name,
                input.mimeType,
                input.url,
                input.size,
                input.localPath,
                input.thumbnail
            )
        }
        return messageRoom
    }

    override fun decodeValue(value: RoomWidgetMessage): WidgetChatMessage = toWidgetMessage(value)

    override fun encodeValue(value: WidgetChatMessage): RoomWidgetMessage = toRoomWidgetMessage(value)
}
