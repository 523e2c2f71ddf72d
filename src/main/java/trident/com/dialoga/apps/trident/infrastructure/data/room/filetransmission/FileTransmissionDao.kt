/*
 * Declares Room access to file transfer rows: a suspending insert and an observable lookup by
 * conversation.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface FileTransmissionDao {
    @Insert
    suspend fun insert(state: RoomFileTransmissionState)

    /**
     * Emits null when no row matches.
     */
    @Query("SELECT * FROM FileTransmissionState WHERE conversationId = :conversationId")
    fun observeByConversationId(conversationId: String): Flow<RoomFileTransmissionState?>
}
