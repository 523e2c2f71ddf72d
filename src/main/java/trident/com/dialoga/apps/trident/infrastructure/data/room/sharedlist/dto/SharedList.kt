/*
 * Room entity for the SharedList table: one row per sharedListId, with an optional sequence.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SharedList(
    @PrimaryKey val sharedListId: String,
    @ColumnInfo val sequence: Long?
)
