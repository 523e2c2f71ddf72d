/*
 * Declares the queries that store channel notification rows, list them newest first, and delete
 * them by channel in the RoomImChannelNotification table.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.notifications

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImChannelNotification

@Dao
interface RoomImChannelMessageNotificationDao {
    @Insert
    fun insert(message: RoomImChannelNotification)

    /**
     * Returns every row for the channel with the largest timestamp first. A channel with no rows
     * gives an empty list.
     */
    @Query("SELECT * FROM RoomImChannelNotification WHERE channelId = :channelId ORDER BY timestamp DESC")
    fun get(channelId: String): List<RoomImChannelNotification>

    @Query("DELETE FROM RoomImChannelNotification WHERE channelId = :channelId")
    fun deleteByChannelId(channelId: String)
}
