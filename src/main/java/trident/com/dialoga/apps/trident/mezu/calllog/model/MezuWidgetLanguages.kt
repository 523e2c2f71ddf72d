/*
 * Holds three optional strings from the JSON keys agent, widget and va, any of which may be null
 * or missing.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class MezuWidgetLanguages(
    @Json(name = "agent") val agent: String?,
    @Json(name = "widget") val widget: String?,
    @Json(name = "va") val va: String?
)
