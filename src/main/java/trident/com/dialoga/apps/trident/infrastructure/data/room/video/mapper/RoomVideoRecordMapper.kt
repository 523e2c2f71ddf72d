package trident.com.dialoga.apps.trident.infrastructure.data.room.video.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import trident.com.dialoga.apps.trident.domain.video.VideoCallMediaTagger
import trident.com.dialoga.apps.trident.domain.video.VideoLogDuration
import trident.com.dialoga.apps.trident.domain.video.VideoLogEvents
import trident.com.dialoga.apps.trident.domain.video.VideoLogUser
import trident.com.dialoga.apps.trident.domain.video.VideoRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto.RoomVideoRecord

/**
 * Flattens a VideoRecord into its VideoRecord row and back. The user list and the media tagger
 * are kept as JSON; a record without an end time is stored with end 0 and read back with end 0.
 */
class RoomVideoRecordMapper {
    companion object {
    private val gson = Gson()

    fun toRoomVideoRecord(record: VideoRecord): RoomVideoRecord =
        RoomVideoRecord(
            uuid = record.uuid,
            ani = record.ani,
            service = record.service,
            type = record.type,
            eventStart = record.events.start,
            eventEnd = record.events.end ?: 0L,
            totalDuration = record.duration.total,
            videoUserID = record.user.id,
            sortTimestamp = record.sortTimestamp,
            audioURL = record.audioURL,
            videoURL = record.videoURL,
            users = gson.toJson(record.users),
            mediaTags = record.summary?.let { gson.toJson(it) },
            hasTranscriptions = record.hasTranscriptions,
        )

    fun toVideoRecord(record: RoomVideoRecord): VideoRecord =
        VideoRecord(
            record.uuid,
            record.ani,
            record.service,
            record.type,
            VideoLogEvents(record.eventStart, record.eventEnd),
            VideoLogDuration(record.totalDuration),
            VideoLogUser(record.videoUserID),
            record.sortTimestamp,
            record.audioURL,
            record.videoURL,
            record.users?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) } ?: emptyList(),
            record.mediaTags?.let { gson.fromJson(it, VideoCallMediaTagger::class.java) },
            record.hasTranscriptions,
        )
}
}
