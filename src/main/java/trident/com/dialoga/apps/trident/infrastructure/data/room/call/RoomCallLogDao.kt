/*
 * Declares the Room access interface for call logs. Reads select rows of CallLogView, either once
 * or as Flow streams. Writes insert CallLog rows or replace one text column of a call, matched by
 * callId.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView

@Dao
interface RoomCallLogDao {

    @Transaction
    @Query("SELECT * FROM CallLogView") fun getAll(): List<RoomCallLogView>
    /**
     * Inserts every entry of the list in one call.
     */
    @Insert fun insertAll(callLogs: ArrayList<RoomCallLog>)
    @Query("SELECT * FROM CallLogView") fun observeAll(): Flow<List<RoomCallLogView>>
    @Query("SELECT * FROM CallLogView WHERE callId = :callId") @Transaction fun findById(callId: String): RoomCallLogView?
    @Query("SELECT * FROM CallLogView WHERE callId = :callId") @Transaction fun get(callId: String): Flow<RoomCallLogView?>
    /**
     * Matches remoteNumber exactly, so the same number written in another format does not match.
     */
    @Query("SELECT * FROM CallLogView WHERE remoteNumber = :number") fun observeByNumber(number: String): Flow<List<RoomCallLogView>>
    /**
     * Each update changes only rows whose callId equals the argument. An unknown callId changes
     * nothing and raises no error.
     */
    @Query("UPDATE CallLog SET recordingUrl = :url WHERE callId = :callId") fun setRecordingUrl(callId: String, url: String)
    @Query("UPDATE CallLog SET notes = :notes WHERE callId = :callId") fun setNotes(callId: String, notes: String)
    @Query("UPDATE CallLog SET transcriptionText = :transcriptions WHERE callId = :callId") fun setTranscriptions(callId: String, transcriptions: String)
}
