/*
 * Moshi model of one call in the history. uid, type, ani, service, events, devices and duration
 * are non-null and required in JSON; media, both emotion integers and trigger are nullable and may
 * be absent.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import trident.com.dialoga.apps.trident.mezu.calllog.response.CallMediaInfo

@JsonClass(generateAdapter = true)
data class GetCallsHistoryCall(
    @Json(name = "uid")
    val uid: String,
    @Json(name = "type")
    val type: Int,
    @Json(name = "ani")
    val ani: String,
    @Json(name = "service")
    val service: String,
    @Json(name = "events")
    val events: GetCallsHistoryEvents,
    @Json(name = "devices")
    val devices: GetCallsHistoryDevices,
    @Json(name = "duration")
    val duration: GetCallsHistoryDuration,
    @Json(name = "media")
    val media: CallMediaInfo?,
    @Json(name = "incoming_emotion")
    val incoming_emotion: Int?,
    @Json(name = "outgoing_emotion")
    val outgoing_emotion: Int?,
    @Json(name = "trigger")
    val trigger: String?
)
