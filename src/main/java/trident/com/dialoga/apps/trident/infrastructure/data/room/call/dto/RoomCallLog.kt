/*
 * Room entity holding one call record per row, keyed by callId. With no tableName given, Room
 * names the table after the class. Dates and durations are kept as strings, and nullable columns
 * hold optional notes, recording, transcription, voice, device and emotion details.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomCallLog(
    @PrimaryKey val callId: String,
    @ColumnInfo val userId: String,
    @ColumnInfo val localNumber: String,
    @ColumnInfo val remoteNumber: String,
    @ColumnInfo val callType: Int,
    @ColumnInfo val callDate: String,
    @ColumnInfo val callDuration: String,
    @ColumnInfo val notes: String?,
    @ColumnInfo val showRecording: Boolean,
    @ColumnInfo val recordingUrl: String?,
    @ColumnInfo val showTranscription: Boolean,
    @ColumnInfo val transcriptionText: String?,
    @ColumnInfo val remoteLanguage: String?,
    @ColumnInfo val remoteGender: String?,
    @ColumnInfo val remoteVoiceId: String?,
    @ColumnInfo val localVoiceId: String?,
    @ColumnInfo val localDeviceType: Int?,
    @ColumnInfo val remoteDeviceType: Int?,
    @ColumnInfo val localEmotion: Int?,
    @ColumnInfo val remoteEmotion: Int?,
    @ColumnInfo val mediaTags: String?,
    @ColumnInfo val trigger: String?,
    @ColumnInfo val llm: Boolean,
    @ColumnInfo val fcrOutputSentence: String?,
    @ColumnInfo val thotAssist: Boolean,
)
