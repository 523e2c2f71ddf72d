/*
 * Immutable plain-text reply with six required fields. The @JsonClass flag pairs it with a
 * generated adapter, and the @Json names fix the keys that adapter reads and writes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PlainTextResponseAssistantMember(
    @Json(name = "text") public val text: String,
    @Json(name = "tms") public val tms: Long,
    @Json(name = "from") public val from: String,
    @Json(name = "messageId") public val messageId: String,
    @Json(name = "chatFrom") public val chatFrom: String,
    @Json(name = "chatTo") public val chatTo: String,
)
