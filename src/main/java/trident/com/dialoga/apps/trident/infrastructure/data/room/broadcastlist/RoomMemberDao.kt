/*
 * Declares Room access to the Member table: a batch insert that replaces conflicting rows, and a
 * delete of every member row.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.dto.RoomMember

@Dao
interface RoomMemberDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMembers(member: List<RoomMember>)

    @Query("DELETE FROM Member")
    fun deleteAll()
}
