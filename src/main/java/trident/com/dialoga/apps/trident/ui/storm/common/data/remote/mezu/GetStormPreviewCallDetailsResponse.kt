/*
 * Top-level preview call details reply, with a required success flag and optional data.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStormPreviewCallDetailsResponse(

	val success: Boolean,

	val data: GetStormPreviewCallDetailsResponseData?
)
