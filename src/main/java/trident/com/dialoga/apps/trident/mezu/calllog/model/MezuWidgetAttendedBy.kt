/*
 * Holds two required, non-null strings read from the JSON keys tridentAgentId and tms, serialized
 * by its own Moshi adapter.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class MezuWidgetAttendedBy(
    @Json(name = "tridentAgentId") val tridentAgentId: String,
    @Json(name = "tms") val tms: String
)
