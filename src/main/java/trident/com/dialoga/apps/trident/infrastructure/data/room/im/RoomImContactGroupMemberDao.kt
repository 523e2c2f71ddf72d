/*
 * Room DAO for group-membership rows, with batch insert and delete, a full read and a read
 * filtered by user id.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RoomImContactGroupMemberDao {

    /**
     * A row whose id already exists is replaced, so re-saving a membership under the same id
     * updates its userId and groupId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMembers(groups: ArrayList<RoomImContactGroupMember>)

    @Query(Queries.Select.allImContactGroupMembers)
    suspend fun getAllMembers(): List<RoomImContactGroupMember>

    @Query(Queries.Select.imContactGroupMemberByUserId)
    suspend fun getMembersByUserId(userId: String): List<RoomImContactGroupMember>

    /**
     * Rows are matched by primary key only.
     */
    @Delete()
    suspend fun deleteMembers(groups: ArrayList<RoomImContactGroupMember>)
}
