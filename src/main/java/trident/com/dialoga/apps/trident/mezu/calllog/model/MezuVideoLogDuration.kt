/*
 * Holds a call's total duration, which JSON may leave absent or null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuVideoLogDuration(
    @Json(name = "total") val total: Int?
)
