/*
 * Declares suspending Room access to contact groups: read all, bulk insert, and find or delete by
 * id.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface RoomImContactGroupDao {
    @Query("SELECT * FROM ImContactGroup")
    suspend fun getAll(): List<RoomImContactGroup>

    @Insert
    suspend fun insertAll(list: ArrayList<RoomImContactGroup>)

    /**
     * Returns null when no row has the given id.
     */
    @Query("SELECT * FROM ImContactGroup WHERE id  = :identifier")
    suspend fun findByIdentifier(identifier: String): RoomImContactGroup?

    @Query("DELETE FROM ImContactGroup WHERE id = :identifier")
    suspend fun deleteByIdentifier(identifier: String)
}
