/*
 * Immutable value with five required fields. No property is nullable or has a default, so its
 * generated adapter needs every key present and non-null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PlainTextResponseAssistantWidget(
    @Json(name = "text") public val text: String,
    @Json(name = "tms") public val tms: Long,
    @Json(name = "from") public val from: String,
    @Json(name = "messageId") public val messageId: String,
    @Json(name = "chatId") public val chatId: String,
)
