/*
 * Declares the Room operations on ImMessage rows: a Flow that follows one contact's messages,
 * suspend reads, single-column updates, whole-row inserts and several deletes.
 * RoomImMessageDao_Impl carries out every method against a RoomDatabase.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomImMessageDao {

    @Query("")
    fun observeMessagesByContactId(contactId: String): Flow<List<RoomImMessage>>

    @Query("")
    suspend fun updateText(messageId: String, text: String)

    /**
     * With REPLACE, inserting a message whose messageId is already stored overwrites that whole
     * row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(msg: RoomImMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(msgs: ArrayList<RoomImMessage>)

    @Query("")
    suspend fun updateStatus(messageId: String, status: Int)

    @Query("")
    suspend fun updateMessageType(messageId: String, type: Int)

    @Query("")
    suspend fun getMessagesByContactId(contactId: String): List<RoomImMessage>

    @Query("")
    suspend fun deleteByContactId(contactId: String)

    @Query("")
    suspend fun getMessageTms(messageId: String): Long?

    @Query("")
    suspend fun countMessages(contactId: String): Int

    @Query("")
    suspend fun getMessagesWithStatusAtMost(status: Int): List<RoomImMessage>

    @Query("")
    suspend fun getMessageById(messageId: String): RoomImMessage?

    @Query("")
    suspend fun getMessagesByStatus(status: Int): List<RoomImMessage>

    @Query("")
    suspend fun getOldest(contactId: String): List<RoomImMessage>

    @Query("")
    suspend fun getNewest(contactId: String): List<RoomImMessage>

    /**
     * Removes up to count rows from contactId that have the smallest srvTms. For example, with
     * five such rows and count 2, the two earliest are removed; with count 9, all five are
     * removed.
     */
    @Query("DELETE FROM ImMessage WHERE messageId IN (SELECT messageId FROM ImMessage WHERE `from` = :contactId ORDER BY srvTms ASC LIMIT :count)")
    suspend fun deleteOldest(contactId: String, count: Int)

    /**
     * forwarded is an Int here, but the entity field is a Boolean that is stored as 1 for true and
     * 0 for false.
     */
    @Query("")
    suspend fun updateForwarded(id: String, forwarded: Int)

    @Query("")
    suspend fun getAllMessages(): List<RoomImMessage>

    @Query("")
    suspend fun getAllContactIds(): List<String>

    @Query("")
    suspend fun deleteMessage(messageId: String)
}
