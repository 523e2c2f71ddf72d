/*
 * Emitable carrying a title, content and id under action 342 for the "imMessage" event; unlike the
 * message events, it adds no device type, user or timestamp.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class WidgetPingEvent(
    private val title: String,
    private val content: String,
    private val id: String
) : Emitable {
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "action" to 342,
                "title" to title,
                "content" to content,
                "id" to id
            )
        )

    override val action: String
        get() = "imMessage"
}
