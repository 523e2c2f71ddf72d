/*
 * Declares Room access to ImLogAbstract rows: a blocking lookup of every row that shares an
 * abstractID, and a suspending batch insert where a row whose primary key already exists replaces
 * the stored one.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

// =====================================================================================================================
// DAOs
// =====================================================================================================================
@Dao
interface RoomImLogAbstractDao {

    @Query("SELECT * FROM ImLogAbstract WHERE abstractID = :abstractID")
    fun getByAbstractId(abstractID: String): List<RoomImLogAbstract>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: List<RoomImLogAbstract>)
}
