/*
 * Has the same keys as PlainTextResponseAssistantCall except convId in place of uid. All five are
 * non-null and required.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlainTextResponseAssistantExternalConversation(
    @Json(name = "text") val text: String,
    @Json(name = "tms") val tms: Long,
    @Json(name = "from") val from: String,
    @Json(name = "messageId") val messageId: String,
    @Json(name = "convId") val convId: String
)
