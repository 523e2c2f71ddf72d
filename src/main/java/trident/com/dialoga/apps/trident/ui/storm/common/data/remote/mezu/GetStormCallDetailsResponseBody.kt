/*
 * Holds the call details payload, where original and contact are nullable and every other property
 * is required; each Json annotation maps its property to a JSON key spelled the same way.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStormCallDetailsResponseBody(
    val success: Boolean,
    val original: List<GetStormCallDetailsOriginalItem>?,
    val campaignURL: String,
    @Json(name = "campaignURLAutoOpen") val campaignURLAutoOpen: Boolean,
    @Json(name = "dateFinishedCall") val dateFinishedCall: Long,
    @Json(name = "calledNumber") val calledNumber: String,
    @Json(name = "propagatedNumber") val propagatedNumber: String,
    val contact: GetStormCallDetailsContactDetail?
)
