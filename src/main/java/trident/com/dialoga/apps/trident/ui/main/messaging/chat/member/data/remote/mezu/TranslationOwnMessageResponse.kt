/*
 * Moshi model of a payload whose only required field is the nested "text" object.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationOwnMessageResponse(
    @Json(name = "text")
    val text: TranslationOwnMessageResponseText,
)
