/*
 * Holds one search hit as it is sent on the wire. Every field is required except msgType, and each
 * Json name matches its property name.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuSearchInThotMessage(
    @Json(name = "owner") val owner: String,
    @Json(name = "tms") val tms: Long,
    @Json(name = "text") val text: String,
    @Json(name = "from") val from: String,
    @Json(name = "type") val type: String,
    @Json(name = "msgType") val msgType: String?,
    @Json(name = "messageId") val messageId: String
)
