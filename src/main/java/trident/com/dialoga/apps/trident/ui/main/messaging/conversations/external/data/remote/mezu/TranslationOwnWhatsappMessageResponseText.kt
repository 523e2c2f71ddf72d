/*
 * Holds the "text" object of a translation payload. Every field is non-null, so parsing fails when
 * any of the seven keys is missing or null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationOwnWhatsappMessageResponseText(
    @Json(name = "subtype") val subtype: String,
    @Json(name = "bot") val bot: String,
    @Json(name = "tel") val tel: String,
    @Json(name = "convId") val convId: String,
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "responseType") val responseType: String,
    @Json(name = "message") val message: TranslationOwnWhatsappMessageResponseTextMessage
)
