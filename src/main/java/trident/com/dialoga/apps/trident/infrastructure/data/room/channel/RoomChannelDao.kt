package trident.com.dialoga.apps.trident.infrastructure.data.room.channel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomChannelDao {

    /**
     * The default conflict strategy aborts, so a duplicate id fails the whole call with a
     * constraint error.
     */
    @Insert
    suspend fun insertChannels(channels: ArrayList<RoomChannel>)

    @Query("SELECT * FROM RoomChannel WHERE id = :id")
    fun get(id: String): RoomChannel?

    @Query("SELECT * FROM RoomChannel")
    fun getAll(): List<RoomChannel>

    /**
     * Re-emits the full list whenever the RoomChannel table is written.
     */
    @Query("SELECT * FROM RoomChannel")
    fun observeAllChannels(): Flow<List<RoomChannel>>

    @Query("SELECT * FROM RoomChannel WHERE groupId = :groupId")
    fun getChannelsByGroup(groupId: String): List<RoomChannel>

    @Query("DELETE FROM RoomChannel WHERE type = :type")
    suspend fun deleteChannelsByType(type: Int)

    @Query("SELECT * FROM RoomChannel WHERE type = :type")
    fun getChannelsByType(type: Int): List<RoomChannel>

    @Query("DELETE FROM RoomChannel WHERE id = :channelId")
    suspend fun deleteChannel(channelId: String)

    /**
     * Rows are matched by primary key id only; other fields are ignored.
     */
    @Delete
    suspend fun deleteChannels(channels: ArrayList<RoomChannel>)

}
