/*
 * Holds a decoded previewStormCall message, with every field required and non-null and the payload
 * nested in text.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewStormCallMessage(
    val type: String,
    val text: PreviewStormCallText,
    val tms: Long,
    val from: String,
    @Json(name = "messageId") val messageId: String,
    val to: String
)
