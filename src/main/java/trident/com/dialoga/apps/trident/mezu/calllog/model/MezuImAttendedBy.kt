/*
 * Moshi model recording an agent id and a tms string, both required and non-null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuImAttendedBy (
        @Json(name = "tridentAgentId") val tridentAgentId : String,
        @Json(name = "tms") val tms : String
)
