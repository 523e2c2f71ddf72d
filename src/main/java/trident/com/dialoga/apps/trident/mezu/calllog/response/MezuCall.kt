/*
 * Holds one call-log entry as Moshi maps it from JSON, with each property bound to the JSON key of
 * the same name and most given fallback values.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only media and llm lack defaults. The adapter leaves an absent media as null and rejects an
 * absent llm.
 */
@JsonClass(generateAdapter = true)
data class MezuCall(
	@Json(name = "uid") val uid: String = "",
	@Json(name = "type") val type: Int = 0,
	@Json(name = "ani") val ani: String = "",
	@Json(name = "service") val service: String = "",
	@Json(name = "trigger") val trigger: String = "",
	@Json(name = "note") val note: String = "",
	@Json(name = "events") val events: GetCallsCallEvents = GetCallsCallEvents(),
	@Json(name = "duration") val duration: GetCallsCallDuration = GetCallsCallDuration(),
	@Json(name = "media") val media: GetCallsCallMedia?,
	@Json(name = "devices") val devices: GetCallsCallDevices = GetCallsCallDevices(),
	@Json(name = "llm") val llm: Boolean
)
