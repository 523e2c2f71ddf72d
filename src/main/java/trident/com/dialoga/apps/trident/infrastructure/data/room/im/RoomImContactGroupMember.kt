/*
 * Each row links one userId to one groupId under its own id, so a user can belong to many groups.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ImContactGroupMember")
data class RoomImContactGroupMember(
    @PrimaryKey val id: String,
    @ColumnInfo val userId: String,
    @ColumnInfo val groupId: String
)
