package trident.com.dialoga.apps.trident.blockintervals.data.local.room.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity representing a single blocked interval in the local database.
 *
 * Each row stores one contiguous range from a source.
 *
 * @property id unique row identifier composed of source and range endpoints.
 * @property source label identifying which block group this record belongs to.
 * @property start range start.
 * @property end range end.
 */
@Entity(tableName = "BlockIntervals")
data class RoomBlockIntervals(
    @PrimaryKey val id: String,
    val source: String,
    val start: Long,
    val end: Long
)
