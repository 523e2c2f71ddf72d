/*
 * Declares the queries over the ChannelMessage table: inserts that overwrite rows with the same
 * id, reads of one channel ordered by date, a live Flow of a channel's messages, and updates and
 * deletes keyed by id, by duid or by channel. The suspend members run their SQL once per call,
 * while observeByChannel returns a Flow that reruns its query whenever the table changes.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomChannelMessageDao {
    /**
     * REPLACE makes a second insert with the same id overwrite the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(message: RoomChannelMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(messages: ArrayList<RoomChannelMessage>)

    @Query("SELECT * FROM ChannelMessage WHERE channelId = :channelId ORDER BY date ASC")
    suspend fun findByChannelId(channelId: String): List<RoomChannelMessage>

    @Query("SELECT * FROM ChannelMessage ORDER BY date DESC")
    suspend fun getAllMessages(): List<RoomChannelMessage>

    @Query("DELETE FROM ChannelMessage WHERE channelId = :channelId")
    suspend fun deleteChannel(channelId: String)

    @Query("DELETE FROM ChannelMessage WHERE channelId = :channelId AND duid = :duid")
    suspend fun deleteByChannelAndDuid(channelId: String, duid: String)

    @Query("SELECT *  FROM ChannelMessage WHERE channelId = :channelId ORDER BY date DESC LIMIT 1")
    suspend fun findLastMessage(channelId: String): RoomChannelMessage?

    @Query("DELETE FROM ChannelMessage WHERE channelId = :channelId")
    suspend fun deleteAllInChannel(channelId: String)

    /**
     * Not suspend: returns a Flow that emits the channel's full list, oldest first, again after
     * each change to the table.
     */
    @Query("SELECT * FROM ChannelMessage WHERE channelId = :channelId ORDER BY date ASC")
    fun observeByChannel(channelId: String): Flow<List<RoomChannelMessage>>

    /**
     * Keyed by duid, while updateStatusById is keyed by the id primary key.
     */
    @Query("UPDATE ChannelMessage SET status = :status WHERE duid = :messageId")
    suspend fun updateStatus(messageId: String, status: Int)

    @Query("SELECT COUNT(*) FROM ChannelMessage WHERE channelId = :channelId")
    suspend fun countByChannel(channelId: String): Int

    @Query("SELECT * FROM ChannelMessage WHERE type = :type")
    suspend fun findByType(type: Int): List<RoomChannelMessage>

    @Query("UPDATE ChannelMessage SET responseTo = :responseTo WHERE duid = :messageId")
    suspend fun updateResponseTo(messageId: String, responseTo: Int)

    @Query("DELETE FROM ChannelMessage WHERE id = :id")
    suspend fun deleteById(id: String)

    @Query("UPDATE ChannelMessage SET status = :status WHERE id = :id")
    suspend fun updateStatusById(id: String, status: Int)

    @Query("UPDATE ChannelMessage SET message = :message WHERE id = :id")
    suspend fun updateMessage(id: String, message: String)

    /**
     * Removes the count earliest rows of the channel by date; for example, 10 rows and count 3
     * leave the 7 newest.
     */
    @Query("DELETE FROM ChannelMessage WHERE id IN (SELECT id FROM ChannelMessage WHERE channelId = :channelId ORDER BY date ASC LIMIT :count)")
    suspend fun deleteOldest(channelId: String, count: Int)
}
