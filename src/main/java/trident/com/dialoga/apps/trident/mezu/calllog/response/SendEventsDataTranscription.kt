/*
 * Describes one transcription event mapped from JSON: action, uid, timestamp, type and service are
 * required, while params, streams, data, error and user_id may be null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * params is read as an untyped map, and Moshi chooses the type of each value from its JSON type.
 */
@JsonClass(generateAdapter = true)
data class SendEventsDataTranscription (

    @Json(name = "action") val action: String,
    @Json(name = "params") val params: Map<String,Any>?,
    @Json(name = "uid") val uid : String,
    @Json(name = "streams") val streams: List<SendEventsDataStream>?,
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "data") val data:String?,
    @Json(name = "error") val error:String?,
    @Json(name = "type") val type:String,
    @Json(name = "service") val service: String,
    @Json(name = "user_id") val userId: String?

)
