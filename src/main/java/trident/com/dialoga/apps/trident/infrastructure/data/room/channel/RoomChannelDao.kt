/*
 * Room data access for the Channels table. Non-suspending reads run synchronously on the calling
 * thread. observeAllChannels emits a fresh list whenever the table changes. Writes suspend.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.channel

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomChannelDao {

    /**
     * A channel whose id is already stored is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceChannels(channels: ArrayList<RoomChannel>)

    @Query("SELECT * FROM Channels WHERE id = :id")
    fun get(id: String): RoomChannel?

    @Query("SELECT * FROM Channels")
    fun getAll(): List<RoomChannel>

    @Query("SELECT * FROM Channels")
    fun observeAllChannels(): Flow<List<RoomChannel>>

    /**
     * GLOB treats groupId as a case-sensitive pattern, so * and ? in the argument act as
     * wildcards, while a plain id matches exactly.
     */
    @Query("SELECT * FROM Channels WHERE groupId GLOB :groupId")
    fun getChannelsByGroup(groupId: String): List<RoomChannel>

    @Query("DELETE FROM Channels WHERE type = :type")
    suspend fun deleteChannelsByType(type: Int)

    @Query("SELECT * FROM Channels WHERE type = :type")
    fun getChannelsByType(type: Int): List<RoomChannel>

    @Query("DELETE FROM Channels WHERE id = :channelId")
    suspend fun deleteChannel(channelId: String)

    /**
     * Deletes rows by the primary key of each given entity, and ignores rows with no matching id.
     */
    @Delete
    suspend fun deleteChannels(channels: ArrayList<RoomChannel>)

}
