/*
 * Moshi model of the nested translation object. All six fields are non-null, so a payload that
 * lacks any of them or holds null for one fails to parse.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslationOwnMessageResponseText(
    @Json(name = "text")
    val text: String,
    @Json(name = "srvTms")
    val srvTms: Long,
    @Json(name = "messageId")
    val messageId: String,
    @Json(name = "originalText")
    val originalText: String,
    @Json(name = "to")
    val to: String,
    @Json(name = "originalMessageTms")
    val originalMessageTms: Long
)
