/*
 * Holds a decoded preview-call-details payload: a required success flag and an optional body.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStormPreviewCallDetailsResponseData(
    val success: Boolean,
    val body: GetStormPreviewCallDetailsResponseBody?,
)
