/*
 * Declares the reads and writes for the LLMMessage table: a stream of one source's messages in
 * question order, inserts of one or many rows, and deletion of every row for one source.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dto.RoomLLMMessage
import java.util.ArrayList

@Dao
interface RoomLLMMessageDao {
    @Query("SELECT * FROM LLMMessage WHERE sourceUid = :sourceUid ORDER BY questionTimestamp ASC")
    fun observeMessages(sourceUid: String): Flow<List<RoomLLMMessage>>

    /**
     * A row whose messageId already exists is replaced instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messages: ArrayList<RoomLLMMessage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: RoomLLMMessage)

    @Query("DELETE FROM LLMMessage WHERE sourceUid = :sourceUid")
    fun deleteBySourceUid(sourceUid: String)
}
