/*
 * Holds three string identifiers read from JSON, and each falls back to an empty string when its
 * key is absent.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallMediaMetadata(
    @Json(name = "uidWebRTC") val uidWebRTC: String = "",
    @Json(name = "uidSIP") val uidSIP: String = "",
    @Json(name = "ipSIP") val ipSIP: String = ""
)
