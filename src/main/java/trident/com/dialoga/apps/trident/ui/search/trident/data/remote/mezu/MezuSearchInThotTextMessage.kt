/*
 * Holds a single required text field read from a JSON object.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuSearchInThotTextMessage(
    @Json(name = "text") val text: String,
)
