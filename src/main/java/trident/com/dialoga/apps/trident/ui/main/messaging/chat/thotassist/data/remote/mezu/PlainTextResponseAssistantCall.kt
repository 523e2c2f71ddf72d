package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tells Moshi to look up PlainTextResponseAssistantCallJsonAdapter by name rather than using
 * reflection. The properties must keep matching that adapter.
 */
@JsonClass(generateAdapter = true)
data class PlainTextResponseAssistantCall(
    @Json(name = "text") val text: String,
    @Json(name = "tms") val tms: Long,
    @Json(name = "from") val from: String,
    @Json(name = "messageId") val messageId: String,
    @Json(name = "uid") val uid: String,
)
