package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required. A missing key or a null value makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class WidgetZombieEventText(
    @param:Json(name = "srvTms") val srvTms: Long,
    @param:Json(name = "chatId") val chatId: String
)
