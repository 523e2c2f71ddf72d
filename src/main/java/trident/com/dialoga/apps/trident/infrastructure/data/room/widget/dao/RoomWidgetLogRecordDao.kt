/*
 * Declares Room access to the WidgetLogRecord table, keyed by a string id. Rows are written with a
 * replacing insert and read either once, blocking the caller, or as a Flow that follows one row.
 * The note column of an existing row can be overwritten in place.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord

@Dao
interface RoomWidgetLogRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: RoomWidgetLogRecord)

    /**
     * This is not suspend, so it runs on the calling thread; it returns null when no row has this
     * id.
     */
    @Query("SELECT * FROM WidgetLogRecord WHERE id = :id")
    fun get(id: String): RoomWidgetLogRecord?

    @Query("SELECT * FROM WidgetLogRecord WHERE id = :id")
    fun observeById(id: String): Flow<RoomWidgetLogRecord?>

    @Query("UPDATE WidgetLogRecord SET note = :value WHERE id = :id")
    suspend fun updateRecordField(id: String, value: String)
}
