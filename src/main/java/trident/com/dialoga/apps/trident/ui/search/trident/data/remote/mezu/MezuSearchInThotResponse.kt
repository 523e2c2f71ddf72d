/*
 * Wraps one search reply: a success flag, an optional error text and the list of matched messages.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuSearchInThotResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "error") val error: String?,
    @Json(name = "data") val data: List<MezuSearchInThotMessage>
)
