/*
 * Stores a widget chat message as a Room entity, with nullable file fields and a percent string
 * alongside the text and flags. Equality and hashing look only at widgetId and tms. Sets and maps
 * therefore treat two rows as one message even if their text or file fields differ.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto

import androidx.room.Entity
import trident.com.dialoga.apps.trident.external.widget.WidgetMessageType

@Entity
data class RoomWidgetMessage(
    var text: String?,
    var originalText: String?,
    val tms: Long,
    var from: String?,
    var messageId: String?,
    val widgetId: String,
    var fromWidget: Boolean,
    var isPrivate: Boolean,
    var isShortcut: Boolean,
    var isSystem: Boolean,
    var isInactivity: Boolean,
    var isAutomatic: Boolean,
    var isFinal: Boolean,
    var type: WidgetMessageType,
    var filename: String?,
    var filetype: String?,
    var fileID: String?,
    var fileTms: Long,
    var size: Long,
    var key: String?,
    var percent: String?
) {
    // A message is identified by its widget and its timestamp only.
    override fun equals(other: Any?): Boolean {
        // Null and objects of any other type compare unequal.
        if (other !is RoomWidgetMessage) return false
        return this.widgetId == other.widgetId && this.tms == other.tms
    }

    /**
     * Built from the same two fields as equals, so equal messages hash alike; for example, a
     * widgetId hash h and tms 5 give h * 31 + 5.
     */
    override fun hashCode() = widgetId.hashCode() * 31 + tms.hashCode()

    /**
     * The copy keeps widgetId and tms, so it equals its source. The copy also keeps the old
     * fileTms.
     */
    companion object {
        // Copies the message, replacing the file details, size, key and percent.
        fun copyWithFileInfo(
            message: RoomWidgetMessage,
            filename: String?,
            filetype: String?,
            fileID: String?,
            size: Long,
            key: String?,
            percent: String?
        ) = RoomWidgetMessage(
            message.text,
            message.originalText,
            message.tms,
            message.from,
            message.messageId,
            message.widgetId,
            message.fromWidget,
            message.isPrivate,
            message.isShortcut,
            message.isSystem,
            message.isInactivity,
            message.isAutomatic,
            message.isFinal,
            message.type,
            filename,
            filetype,
            fileID,
            message.fileTms,
            size,
            key,
            percent)
    }
}
