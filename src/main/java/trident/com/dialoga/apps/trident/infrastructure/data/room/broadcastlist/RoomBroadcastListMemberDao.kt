/*
 * Declares Room access to the link table between broadcast lists and members. It can remove one
 * list's links, insert links while replacing any conflicting row, or clear the whole table.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomBroadcastListMemberCrossRef

@Dao
interface RoomBroadcastListMemberDao {

    @Query("DELETE FROM BroadcastListMemberCrossRef WHERE broadcastListId = :id")
    fun deleteByBroadcastListId(id: String)

    /**
     * A link that conflicts with a stored row replaces it instead of raising a constraint error,
     * so inserting the same pair again does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCrossRefs(broadcastListMemberCrossRef: ArrayList<RoomBroadcastListMemberCrossRef>)

    @Query("DELETE FROM BroadcastListMemberCrossRef")
    fun deleteAll()
}
