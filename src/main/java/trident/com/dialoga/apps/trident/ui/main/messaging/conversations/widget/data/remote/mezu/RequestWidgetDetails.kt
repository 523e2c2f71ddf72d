/*
 * Builds the payload for the "imMessage" action, carrying the chat, user and device ids. Each read
 * of payload also records chatId in the SLF4J MDC under a key chosen by the widget type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import org.json.JSONObject
import org.slf4j.MDC
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.mezu.Emitable

class RequestWidgetDetails(
    private val chatId: String,
    private val userId: String,
    private val duid: String,
    private val widgetType: WidgetConversation.WidgetType
) : Emitable {

    /**
     * Fixed action name that is sent along with the payload.
     */
    override val action: String = "imMessage"

    /**
     * The getter runs again on every access, so each read builds a new JSONObject and repeats the
     * MDC write.
     */
    override val payload: JSONObject get() {
        val map = mapOf(
            "action" to 250,
            "deviceType" to DeviceType.Android.value,
            "chatId" to chatId,
            "userId" to userId,
            "duid" to duid
        )

        // The when covers every WidgetType value. The same chatId is stored under "chatId",
        // "callId" or "videoId" depending on the type. MDC values are per thread, so they apply to
        // the thread that reads payload.
        when (widgetType) {
            WidgetConversation.WidgetType.CHAT -> MDC.put("chatId", chatId)
            WidgetConversation.WidgetType.CALL -> MDC.put("callId", chatId)
            WidgetConversation.WidgetType.VIDEO -> MDC.put("videoId", chatId)
        }

        // The map is built with fixed keys, so the JSON always holds these five entries.
        return JSONObject(map)
    }

}
