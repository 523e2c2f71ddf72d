/*
 * Room table of groups, each row holding a string id primary key and a name.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RoomSupraGroup(
    @PrimaryKey
    val id: String,

    @ColumnInfo
    val name: String
)
