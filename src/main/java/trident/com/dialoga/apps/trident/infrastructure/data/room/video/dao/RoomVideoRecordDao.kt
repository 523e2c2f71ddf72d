/*
 * Declares the suspend-only Room access contract for the VideoRecord table. It reads every row,
 * finds one row by uuid, inserts one or many rows, and deletes by uuid.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.video.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto.RoomVideoRecord

@Dao
interface RoomVideoRecordDao {
    @Query("SELECT * FROM VideoRecord")
    suspend fun getAll(): List<RoomVideoRecord>

    @Query("SELECT * FROM VideoRecord WHERE uuid = :uuid")
    suspend fun findByUuid(uuid: String): RoomVideoRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: RoomVideoRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(records: ArrayList<RoomVideoRecord>)

    @Query("DELETE FROM VideoRecord WHERE uuid = :uuid")
    suspend fun deleteByUuid(uuid: String)
}
