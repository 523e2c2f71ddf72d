/*
 * Declares Room access to the message table, keyed by widgetId. It offers queries in both time
 * orders, inserts, deletes by widget or by type, and a transaction that swaps out a widget's whole
 * message list.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.external.widget.WidgetMessageType
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetMessage

@Dao
interface RoomMessageDao {

    /**
     * Messages come newest first, by tms, and the Flow emits again whenever the message table
     * changes.
     */
    @Query("""
        SELECT * 
        FROM message 
        WHERE widgetId = :widgetId 
        ORDER BY tms DESC
    """)
    fun observeMessages(widgetId: String): Flow<List<RoomWidgetMessage>>

    /**
     * Messages come oldest first, the reverse of observeMessages.
     */
    @Query("""
        SELECT * 
        FROM message 
        WHERE widgetId = :widgetId 
        ORDER BY tms
    """)
    suspend fun getMessages(widgetId: String): List<RoomWidgetMessage>

    @Insert
    suspend fun insertMessage(message: RoomWidgetMessage)

    /**
     * Returns the new row ids in the order of the input list.
     */
    @Insert
    suspend fun insertMessages(messages: List<RoomWidgetMessage>): List<Long>

    @Query("""
        DELETE 
        FROM message 
        WHERE widgetId = :widgetId 
    """)
    suspend fun deleteMessages(widgetId: String)

    @Query("""
        SELECT * 
        FROM message 
        WHERE messageId = :messageId
    """)
    suspend fun getMessage(messageId: String): RoomWidgetMessage?

    @Query("""
        DELETE 
        FROM message 
        WHERE widgetId = :widgetId
        AND type = :type
    """)
    suspend fun deleteMessagesByType(widgetId: String, type: WidgetMessageType)

    /**
     * tms must be strictly after timestamp, so a message at exactly that time is left out, and the
     * results have no set order.
     */
    @Query("""
        SELECT * 
        FROM message 
        WHERE widgetId = :widgetId 
        AND type = :key
        AND tms > :timestamp
    """)
    suspend fun getMessagesAfter(widgetId: String, key: String, timestamp: Long): List<RoomWidgetMessage>

    @Query("""
        SELECT * 
        FROM message 
    """)
    suspend fun getAllMessages(): List<RoomWidgetMessage>

    /**
     * Runs the same delete as deleteMessages; resetWidgetMessages calls this one.
     */
    @Query("""
        DELETE
        FROM message 
        WHERE widgetId = :widgetId
    """)
    suspend fun clearMessages(widgetId: String)

    /**
     * The delete and the insert commit together, so if the insert throws, the old messages stay.
     * Passing an empty list just clears the widget's messages.
     */
    @Transaction
    suspend fun resetWidgetMessages(widgetId: String, messages: ArrayList<RoomWidgetMessage>) {
        clearMessages(widgetId = widgetId)
        insertMessages(messages = messages)
    }

}
