package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

/**
 * Sits between GetStormCallDetailsResponse and the body. body may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class GetStormCallDetailsResponseData(
    val success: Boolean,
    val body: GetStormCallDetailsResponseBody?
)
