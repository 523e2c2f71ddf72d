/*
 * Builds the audio file chat message sent under the imMessage action, with the file message
 * carried in the text field.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

@StabilityInferred(parameters = 1)
class WidgetAudioFileMessageEvent(
    private val userId: String,
    private val timestamp: Long,
    private val duid: String,
    private val fileMessage: String,
    private val chatId: String,
    private val messageId: String
) : Emitable {

    override val action: String = "imMessage"

    /**
     * The payload is built afresh on each read from the constructor values, and the map of mixed
     * value types is wrapped as a JSONObject.
     */
    override val payload: JSONObject get() {
        val chatInfo : MutableMap<String, Any> = LinkedHashMap()
        chatInfo["action"] = 335

        chatInfo["deviceType"] = DeviceType.Android

        chatInfo["duid"] = duid

        chatInfo["userId"] = userId

        chatInfo["text"] = fileMessage

        chatInfo["tms"] = timestamp

        chatInfo["chatId"] = chatId

        chatInfo["messageId"] = messageId

        return JSONObject(chatInfo)
    }
}
