/*
 * Holds an acknowledged messageId and its srvTms long; the adapter requires both keys when reading
 * JSON.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TridentAckResponseText(
    @Json(name = "messageId") val messageId: String,
    @Json(name = "srvTms") val srvTms: Long
)
