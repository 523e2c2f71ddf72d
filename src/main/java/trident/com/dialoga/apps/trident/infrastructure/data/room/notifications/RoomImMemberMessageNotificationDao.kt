/*
 * Declares how member notification rows are stored, removed by sender or by a single message, and
 * read back newest first for one sender.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.notifications

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImMemberMessageNotification

@Dao
interface RoomImMemberMessageNotificationDao {
    @Insert
    fun insert(message: RoomImMemberMessageNotification)

    @Query("DELETE FROM RoomImMemberMessageNotification WHERE sender = :sender")
    fun deleteBySender(sender: String)

    @Query("DELETE FROM RoomImMemberMessageNotification WHERE messageId = :messageId")
    fun deleteByMessageId(messageId: String)

    /**
     * limit caps the row count after sorting. For example, limit 3 over five rows returns the
     * three rows with the largest timestamps.
     */
    @Query("SELECT * FROM RoomImMemberMessageNotification WHERE sender = :sender ORDER BY timestamp DESC LIMIT :limit")
    fun getRecentBySender(
        limit: Int,
        sender: String
    ): List<RoomImMemberMessageNotification>


}
