/*
 * Declares access to ImLogRecordAttendedBy rows: a batch insert, and a lookup of every row that
 * shares one logRecordID.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.im

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RoomImLogRecordAttendedByDao {

    /**
     * With REPLACE, a row whose attendedByID already exists is overwritten instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entries: List<RoomImLogRecordAttendedBy>)

    @Query("""
                    SELECT *
                    FROM ImLogRecordAttendedBy
                    WHERE logRecordID = :logRecordID
                    ORDER BY attendedByID ASC
        """
    )
    /**
     * Not suspending, so it runs synchronously on the caller's thread; rows come back ordered by
     * attendedByID.
     */
    fun findByLogRecordId(logRecordID: String): List<RoomImLogRecordAttendedBy>
}
