/*
 * Models one chat message: text and widgetKey may be null, while tms is a required Long.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuWidgetThotAssistChatMessage(
    @param:Json(name = "text") val text: String?,
    @param:Json(name = "tms") val tms: Long,
    @param:Json(name = "widgetKey") val widgetKey: String?
)
