/*
 * Holds a reply with a success flag and a list of items. When the data key is absent, the list
 * defaults to an empty one.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class GetCallFunnelInfoResponse(
	@Json(name = "success")
	val success: Boolean,
	@Json(name = "data")
	val data: List<CallFunnelInfoMezuItem>? = mutableListOf(),
)
