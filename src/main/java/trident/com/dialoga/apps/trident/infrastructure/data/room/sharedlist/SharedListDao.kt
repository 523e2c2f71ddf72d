/*
 * Declares the Room queries for the SharedList table: insert or replace one row, read all rows,
 * and delete a row by id.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList

@Dao
interface SharedListDao {
    /**
     * A row with an existing sharedListId is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SharedList)

    @Query("SELECT * FROM SharedList")
    fun getAll(): List<SharedList>

    @Query("DELETE FROM SharedList WHERE sharedListId = :sharedListId")
    fun deleteById(sharedListId: String)
}
