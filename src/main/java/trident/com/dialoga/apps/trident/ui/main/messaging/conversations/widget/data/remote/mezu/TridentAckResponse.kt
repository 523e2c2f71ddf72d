/*
 * Wraps one required TridentAckResponseText under the JSON key "text".
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TridentAckResponse(
    @Json(name = "text") val text: TridentAckResponseText
)
