/*
 * Reads and writes broadcast lists: single-row writes go straight to the broadcastlist table,
 * while every read returns lists with their members loaded through a relation, either once or as a
 * Flow that re-emits after writes.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastList
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListWithMembers

@Dao
interface RoomBroadcastListDao {

    /**
     * ABORT makes a constraint clash, such as a repeated key, throw and roll back this statement.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(item: RoomBroadcastList)

    @Update(onConflict = OnConflictStrategy.ABORT)
    fun update(item: RoomBroadcastList)

    @Delete
    fun delete(item: RoomBroadcastList)

    @Query("DELETE FROM broadcastlist")
    fun deleteAll()

    /**
     * The Transaction annotation keeps the list row and its separately queried members consistent.
     * The name parameter is matched against broadcastListId, and null means there is no row.
     */
    @Transaction
    @Query("SELECT * FROM broadcastlist WHERE broadcastListId = :name")
    fun get(name: String): RoomBroadcastListWithMembers?

    @Query("SELECT * FROM broadcastlist WHERE broadcastListId = :name")
    @Transaction
    fun observeByName(name: String): Flow<RoomBroadcastListWithMembers?>

    @Query("SELECT * FROM broadcastlist")
    @Transaction
    fun getAll(): List<RoomBroadcastListWithMembers>

    /**
     * This is a substring LIKE match that ignores ASCII case, so "ops" finds "Sales Ops".
     */
    @Query("SELECT * FROM broadcastlist WHERE name LIKE '%' || :name || '%'")
    @Transaction
    fun getAllWithMembersByName(name: String): List<RoomBroadcastListWithMembers>

    @Query("SELECT * FROM broadcastlist WHERE name LIKE '%' || :name || '%'")
    @Transaction
    fun observeWithMembersByName(name: String): Flow<List<RoomBroadcastListWithMembers>>

    @Query("SELECT * FROM broadcastlist")
    @Transaction
    fun observeAll(): Flow<List<RoomBroadcastListWithMembers>>

}
