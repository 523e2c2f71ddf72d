/*
 * Pairs a success flag with an optional GetStormCallDetailsResponseData payload for JSON mapping.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStormCallDetailsResponse(
    val success: Boolean,
    val data: GetStormCallDetailsResponseData?
)
