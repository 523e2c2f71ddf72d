/*
 * Payload of a preview call reply, holding a success flag, record columns, campaign URL, and an
 * optional preview end time and call order.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStormPreviewCallDetailsResponseBody (
    val success: Boolean,

    val original: List<GetStormPreviewCallDetailsOriginalItem>,

    val campaignURL: String,
    val timePreviewEnd: Long?,
    val callOrder: String?

)
