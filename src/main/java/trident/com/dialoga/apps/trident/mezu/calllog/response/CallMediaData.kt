/*
 * Holds one call-log entry read from JSON, with nested objects for event times, metadata,
 * duration, media and devices, plus an optional tagger. Every property has a default, so a JSON
 * object missing any key still produces an instance. getAddress and getAltAddress choose between
 * ani and service by type.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The media default passes two false flags and seven nulls to CallMediaInfo; tagger is the only
 * property whose default is null.
 */
@JsonClass(generateAdapter = true)
data class CallMediaData(
    @Json(name = "type")
    val type: Int = 0,
    @Json(name = "ani")
    val ani: String = "",
    @Json(name = "service")
    val service: String = "",
    @Json(name = "note")
    val note: String = "",
    @Json(name = "uid")
    val uid: String = "",
    @Json(name = "trigger")
    val trigger: String = "",
    @Json(name = "events")
    val events: CallMediaDataEvents = CallMediaDataEvents(),
    @Json(name = "metadata")
    val metadata: CallMediaMetadata = CallMediaMetadata(),
    @Json(name = "duration")
    val duration: CallMediaDuration = CallMediaDuration(),
    @Json(name = "media")
    val media: CallMediaInfo = CallMediaInfo(false, false, null, null, null, null, null, null, null),
    @Json(name = "devices")
    val devices: CallMediaDevices = CallMediaDevices(
    ),
    @Json(name = "tagger")
    val tagger: MezuCallMediaTagger? = null,
    @Json(name = "llm")
    val llm: Boolean = false
) {
    // For type 1 the ani comes first, otherwise the service.
    fun getAddress(): String = if (type == 1) ani else service
    /**
     * Returns whichever of ani and service getAddress did not pick, so for type 1 it gives
     * service.
     */
    fun getAltAddress(): String = if (type == 1) service else ani
}
