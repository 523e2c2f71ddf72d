/*
 * Models a zombie event whose only content is its "text" object.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetZombieEvent(@param:Json(name = "text") val text: WidgetZombieEventText)
