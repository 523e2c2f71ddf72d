/*
 * Holds the nested message object, with three required String properties each bound by @Json to
 * the JSON key of the same name.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationOwnWhatsappMessageResponseTextMessage(@Json(name = "type") val type: String, @Json(name = "body") val body: String, @Json(name = "originalBody") val originalBody: String)
