/*
 * Top-level shape of a translation payload: one required "text" object, read by Moshi through its
 * paired adapter.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationOwnWhatsappMessageResponse(
    @Json(name = "text") val text: TranslationOwnWhatsappMessageResponseText
)
