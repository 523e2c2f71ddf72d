/*
 * Carries the translated text, the source text, two Long timestamps and the chat id of one
 * translated message, read from the payload's nested "text" object. None of these properties is
 * nullable.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationOwnWidgetMessageResponseText
(
    @Json(name = "text") val text: String,
    @Json(name = "originalText") val originalText: String,
    @Json(name = "srvTms") val srvTms: Long,
    @Json(name = "originalMessageTms") val originalMessageTms: Long,
    @Json(name = "chatId") val chatId: String
)
