/*
 * Emitable for a plain widget chat message: payload sends action 225 with the device type and all
 * nine constructor fields, and action names the "imMessage" event. As a data class, its equals,
 * hashCode and toString come from the constructor properties even though they are private.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

data class WidgetMessageEvent(
    private val userId: String,
    private val duid: String,
    private val text: String,
    private val tms: Long,
    private val chatId: String,
    private val isException: Boolean,
    private val messageId: String,
    private val shortcut: Boolean,
    private val isAutomatic: Boolean
) : Emitable {

    /**
     * Rebuilt on every read; the three flags go into the JSON as booleans and tms as a number.
     */
    override val payload: JSONObject
        get() = JSONObject(mapOf(
        "action" to 225,
        "deviceType" to DeviceType.Android.value,
        "duid" to duid,
        "userId" to userId,
        "text" to text,
        "tms" to tms,
        "chatId" to chatId,
        "isException" to isException,
        "isAutomatic" to isAutomatic,
        "messageId" to messageId,
        "shortcut" to shortcut
    ))

    override val action: String
        get() = "imMessage"
}
