/*
 * Holds the text payload of the message: to, data and srvTms, all required and non-null.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewStormCallText(
    val to: String,
    val data: PreviewStormCallEventData,
    @Json(name = "srvTms") val srvTms: Long
)
