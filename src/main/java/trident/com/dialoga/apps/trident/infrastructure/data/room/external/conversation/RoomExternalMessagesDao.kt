/*
 * Declares Room queries over the external_conversation_messages table: inserts that replace rows
 * on conflict, reads by conversation ordered by date, single-row lookups and deletes. Room
 * generates the implementation. observeMessages returns a Flow that emits again whenever the table
 * changes, while the suspend reads each return a one-time snapshot. Dates are compared as
 * millisecond longs, which matches the mapper's Date.time conversion.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversationMessage

@Dao
interface RoomExternalMessagesDao {
    /**
     * On a key conflict the stored row is replaced instead of the insert failing, so saving a
     * message again updates it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: RoomExternalConversationMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messages: ArrayList<RoomExternalConversationMessage>)

    /**
     * Ascending date order puts the oldest message first, and the Flow emits the whole list again
     * after a write to the table.
     */
    @Query("SELECT * FROM external_conversation_messages WHERE convId = :conversationId ORDER BY date")
    fun observeMessages(conversationId: String): Flow<List<RoomExternalConversationMessage>>

    @Query("SELECT * FROM external_conversation_messages WHERE convId = :conversationId ORDER BY date")
    suspend fun getByConversationId(conversationId: String): List<RoomExternalConversationMessage>

    /**
     * Matches on conversation and exact millisecond date, not on messageId. It returns null when
     * no row matches, and the first row the query yields when several rows share that date.
     */
    @Query("SELECT * FROM external_conversation_messages WHERE convId = :conversationId AND date = :time")
    suspend fun findMessageByIdAndTime(conversationId: String, time: Long): RoomExternalConversationMessage?

    /**
     * The newest message the end user sent in this conversation (type whatsapp_in), or null.
     */
    @Query("SELECT * FROM external_conversation_messages WHERE (convId = :conversationId AND type = 'whatsapp_in') ORDER BY date DESC LIMIT 1")
    suspend fun findLastByConversationId(conversationId: String): RoomExternalConversationMessage?

    @Query("SELECT * FROM external_conversation_messages")
    suspend fun getAll(): List<RoomExternalConversationMessage>

    /**
     * findLatest and findLast both return the message with the largest date of any conversation.
     */
    @Query("SELECT * FROM external_conversation_messages ORDER BY date DESC LIMIT 1")
    suspend fun findLatest(): RoomExternalConversationMessage?

    @Query("SELECT * FROM external_conversation_messages ORDER BY date DESC LIMIT 1")
    suspend fun findLast(): RoomExternalConversationMessage?

    @Query("DELETE FROM external_conversation_messages WHERE (messageId = :messageId) ")
    suspend fun deleteById(messageId: String)

    @Query("DELETE FROM external_conversation_messages WHERE (convId = :conversationId) ")
    suspend fun deleteByConversationId(conversationId: String)

    /**
     * Drops every message older than 24 hours, the window in which a conversation can still be
     * answered.
     */
    @Query("DELETE FROM external_conversation_messages WHERE date < strftime('%s','now','-24 hours') * 1000")
    suspend fun purgeExpired()
}
