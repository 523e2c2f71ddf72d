/*
 * Declares the Room entity stored in the VideoRecord table, with uuid as primary key; that key
 * decides which row a REPLACE insert overwrites. Only audioURL, videoURL, users and mediaTags may
 * hold NULL, and hasTranscriptions is stored as integer 0 or 1.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomVideoRecord(
    @PrimaryKey val uuid: String,
    @ColumnInfo val ani: String,
    @ColumnInfo val service: String,
    @ColumnInfo val type: Int,
    @ColumnInfo val eventStart: Long,
    @ColumnInfo val eventEnd: Long,
    @ColumnInfo val totalDuration: Int,
    @ColumnInfo val videoUserID: String,
    @ColumnInfo val sortTimestamp: Long,
    @ColumnInfo val audioURL: String?,
    @ColumnInfo val videoURL: String?,
    @ColumnInfo val users: String?,
    @ColumnInfo val mediaTags: String?,
    @ColumnInfo val hasTranscriptions: Boolean,
)
