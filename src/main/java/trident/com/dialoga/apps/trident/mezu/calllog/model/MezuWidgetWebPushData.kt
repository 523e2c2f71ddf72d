/*
 * Holds an optional title and an optional content for a web push message, read from the JSON keys
 * of the same names.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MezuWidgetWebPushData(
    @Json(name = "title")   val title: String?,
    @Json(name = "content") val content: String?
)
