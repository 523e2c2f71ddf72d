/*
 * Describes one video call log entry as JSON, with nested events, duration and user objects and an
 * optional media summary.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class. summary falls back to null when its key is absent,
 * and audioURL and videoURL map to the keys "audioUrl" and "videoUrl".
 */
@JsonClass(generateAdapter = true)
data class MezuVideoLog(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "ani") val ani: String,
    @Json(name = "service") val service: String,
    @Json(name = "type") val type: Int,
    @Json(name = "events") val events: MezuVideoLogEvents,
    @Json(name = "duration") val duration: MezuVideoLogDuration,
    @Json(name = "user") val user: MezuVideoLogUser,
    @Json(name = "recordType") val recordType: String?,
    @Json(name = "sortTimestamp") val sortTimestamp: Long?,
    @Json(name = "audioUrl") val audioURL: String?,
    @Json(name = "videoUrl") val videoURL: String?,
    @Json(name = "users") val users: List<String>,
    @Json(name = "transcriptions") val transcriptions: Boolean,
    @Json(name = "summary") val summary: MezuVideoCallMediaTagger? = null
)
