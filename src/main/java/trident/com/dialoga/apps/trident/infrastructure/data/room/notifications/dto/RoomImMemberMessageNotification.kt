/*
 * Room entity for a stored member-message notification, keyed by messageId. toString and hashCode
 * are written out by hand, while equals stays the data-class one.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class RoomImMemberMessageNotification(
    @ColumnInfo
    val timestamp: Long,
    @PrimaryKey
    val messageId: String,
    @ColumnInfo()
    val text: String,
    @ColumnInfo()
    val sender: String,
) {
    // Lists messageId before timestamp, unlike the constructor order.
    override fun toString(): String =
        "RoomImMemberMessageNotification(messageId=$messageId, timestamp=$timestamp, text=$text, sender=$sender)"

    /**
     * Combines the same four fields that equals compares, using factor 31, so equal instances
     * always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = result * 31 + timestamp.hashCode()
        result = result * 31 + text.hashCode()
        return result * 31 + sender.hashCode()
    }
}
