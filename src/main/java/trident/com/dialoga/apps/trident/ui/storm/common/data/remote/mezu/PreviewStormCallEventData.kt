/*
 * Models a preview-call event. The JSON key stormID maps to stormId, and status and timePreviewEnd
 * are optional.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewStormCallEventData(
    val event: String,
    val status: String?,
    @Json(name = "stormID") val stormId: String,
    val timePreviewEnd: Long?,
)
