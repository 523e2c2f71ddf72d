package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversationMessage

@Dao
interface RoomExternalMessagesDao {
    @Insert
    suspend fun insertMessage(message: RoomExternalConversationMessage)

    @Insert
    suspend fun insertMessages(messages: ArrayList<RoomExternalConversationMessage>)

    @Query("SELECT * FROM RoomExternalConversationMessage WHERE convId = :conversationId ORDER BY date ASC")
    fun observeMessages(conversationId: String): Flow<RoomExternalConversationMessage>

    /**
     * time must equal the stored epoch-millisecond value exactly, as written from Date.time.
     */
    @Query("SELECT * FROM RoomExternalConversationMessage WHERE messageId = :messageId AND date = :time")
    suspend fun findMessageByIdAndTime(messageId: String, time: Long): RoomExternalConversationMessage

    @Query("SELECT * FROM RoomExternalConversationMessage WHERE convId = :conversationId ORDER BY date DESC LIMIT 1")
    suspend fun findLastByConversationId(conversationId: String): RoomExternalConversationMessage

    @Query("SELECT * FROM RoomExternalConversationMessage")
    suspend fun findAll(): Array<RoomExternalConversationMessage>

    @Query("DELETE FROM RoomExternalConversationMessage WHERE convId = :conversationId")
    suspend fun deleteByConversationId(conversationId: String)

    /**
     * Read state is carried in type: this conversation's FROM_CONTROL_CENTER rows become
     * FROM_END_USER; other types stay untouched.
     */
    @Query("UPDATE RoomExternalConversationMessage SET type = 'FROM_END_USER' WHERE convId = :conversationId AND type = 'FROM_CONTROL_CENTER'")
    suspend fun markAsRead(conversationId: String)

    @Query("SELECT COUNT(*) FROM RoomExternalConversationMessage")
    suspend fun countMessages(): Int

    /**
     * date holds epoch milliseconds while strftime('%s') yields seconds, hence the * 1000; removes
     * this conversation's messages older than one minute.
     */
    @Query("DELETE FROM RoomExternalConversationMessage WHERE convId = :conversationId AND date < strftime('%s','now','-1 minutes') * 1000")
    suspend fun deleteMessagesOlderThan(conversationId: String)

    /**
     * Same millisecond cutoff, reaching back 24 hours, applied to every conversation.
     */
    @Query("DELETE FROM RoomExternalConversationMessage WHERE date < strftime('%s','now','-24 hours') * 1000")
    suspend fun purgeExpired()

    @Transaction
    @Query("DELETE FROM RoomExternalConversationMessage")
    suspend fun clearAll()
}
