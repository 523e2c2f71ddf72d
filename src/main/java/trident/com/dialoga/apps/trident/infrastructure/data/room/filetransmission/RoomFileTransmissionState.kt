/*
 * Room entity for one file transfer, keyed by messageId, carrying integer progress and state plus
 * the owning conversation.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FileTransmissionState")
data class RoomFileTransmissionState(
    @PrimaryKey val messageId: String,
    @ColumnInfo val progress: Int,
    @ColumnInfo val state: Int,
    @ColumnInfo val conversationId: String,
) {
    /**
     * Combines all four fields with the multiplier 31, so it stays consistent with the data class
     * equals.
     */
    override fun hashCode(): Int =
        ((messageId.hashCode() * 31 + conversationId.hashCode()) * 31 + progress) * 31 + state

    override fun toString(): String =
        "RoomFileTransmissionState(messageId=$messageId, conversationId=$conversationId, progress=$progress, state=$state)"
}
