/*
 * Nested read-receipt body: readTms and chatId drive the widget update, while srvTms is required
 * but only logged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetReadTmsText(
    @Json(name = "readTms") val readTms: Long,
    @Json(name = "srvTms") val srvTms: Long,
    @Json(name = "chatId") val chatId: String,
)
