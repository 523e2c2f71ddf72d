package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecordAttendedBy

/**
 * ## RoomWidgetLogRecordAttendedByDao
 *
 * Data Access Object for the WidgetLogRecordAttendedBy table.
 * Provides read and write operations for widget log record
 * attender relationships.
 *
 * ---
 *
 */
@Dao
interface RoomWidgetLogRecordAttendedByDao {

    /**
     * A record whose key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(records: List<RoomWidgetLogRecordAttendedBy>)

    /**
     * This is not suspending, so it blocks the calling thread. It returns an empty list when
     * nothing matches.
     */
    @Query("SELECT * FROM WidgetLogRecordAttendedBy WHERE logRecordID = :logRecordID")
    fun findAttendedByLogRecordId(
        logRecordID: String
    ): List<RoomWidgetLogRecordAttendedBy>
}
