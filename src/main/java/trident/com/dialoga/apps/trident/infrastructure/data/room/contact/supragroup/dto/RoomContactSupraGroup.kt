/*
 * Room table row that links one contact to one group by their string ids.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RoomContactSupraGroup(
    @PrimaryKey
    val id: String,

    @ColumnInfo
    val contactId: String,

    @ColumnInfo
    val groupId: String
)
