/*
 * Holds the single required id string of a video log's user.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuVideoLogUser(
    @Json(name = "id")
    val id: String,
)
