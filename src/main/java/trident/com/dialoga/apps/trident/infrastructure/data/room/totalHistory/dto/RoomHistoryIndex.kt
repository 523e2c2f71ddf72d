/*
 * Room entity for one HistoryIndex row: a string primary key id, a type string and a Long date
 * that the DAO sorts by.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dto

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Entity
import androidx.room.PrimaryKey

@StabilityInferred(parameters = 0)
@Entity(tableName = "HistoryIndex")
data class RoomHistoryIndex(
    @PrimaryKey val id: String,
    val type: String,
    val date: Long,
)
