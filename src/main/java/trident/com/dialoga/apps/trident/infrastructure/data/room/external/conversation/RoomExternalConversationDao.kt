/*
 * Declares Room's operations on the external_conversations table. These are a replacing insert,
 * full-table and by-convId reads, and four deletes of different scope. Each read comes both as a
 * suspend snapshot and as a Flow that re-queries when the table changes.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversation

@Dao
interface RoomExternalConversationDao {

    // On conflict, replace the existing row
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    ) suspend fun insert(conversation: RoomExternalConversation)

    /**
     * There is no ORDER BY, so the order of the list is not defined.
     */
    @Query(
        "SELECT * FROM external_conversations"
    ) fun observeAll(): Flow<List<RoomExternalConversation>>

    @Query(
        "SELECT * FROM external_conversations"
    ) suspend fun getAll(): List<RoomExternalConversation>

    /**
     * Returns null when no row has this convId.
     */
    @Query(
        "SELECT * FROM external_conversations WHERE convId = :convId"
    ) suspend fun getById(convId: String): RoomExternalConversation?

    @Query(
        "SELECT * FROM external_conversations WHERE convId = :convId"
    ) fun observeById(convId: String): Flow<RoomExternalConversation?>

    @Query(
        "DELETE FROM external_conversations"
    ) suspend fun deleteAll()

    /**
     * isOld is stored as 0 or 1, so this removes the rows flagged true.
     */
    @Query(
        "DELETE FROM external_conversations WHERE isOld = 1"
    ) suspend fun deleteOld()

    /**
     * Compares state against a fixed text literal in the SQL.
     */
    @Query(
        "DELETE FROM external_conversations WHERE state = 'TRANSFERRED'"
    ) suspend fun deleteTransferred()

    @Query(
        "DELETE FROM external_conversations WHERE convId = :convId"
    ) suspend fun deleteById(convId: String)
}
