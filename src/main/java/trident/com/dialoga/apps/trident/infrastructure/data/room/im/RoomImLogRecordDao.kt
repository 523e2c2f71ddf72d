/*
 * Declares access to single ImLogRecord rows by id: an insert that overwrites an existing id, a
 * Flow that re-emits when the table changes, and a one-shot read.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomImLogRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: RoomImLogRecord)

    @Query("SELECT * FROM ImLogRecord WHERE id = :id LIMIT 1")
    fun observeById(id: String): Flow<RoomImLogRecord?>

    /**
     * Returns null when no row has this id, and blocks the caller until the read finishes.
     */
    @Query("SELECT * FROM ImLogRecord WHERE id = :id LIMIT 1")
    fun get(id: String): RoomImLogRecord?
}
