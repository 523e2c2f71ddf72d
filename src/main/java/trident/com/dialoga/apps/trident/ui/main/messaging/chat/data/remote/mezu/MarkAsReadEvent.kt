/*
 * Builds the Emitable that reports a status for one message: action is "imMessage", and each read
 * of payload creates a new JSONObject from seven fixed keys, with the message id under "id" and
 * the status integer passed through unchanged. As a plain class, it compares by identity.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class MarkAsReadEvent(
    private val userId: String,
    private val duid: String,
    private val messageStatus: Int,
    private val messageId: String,
    private val recipient: String
) : Emitable {

    override val action: String
        get() = "imMessage"

    override val payload: JSONObject get() {
        val map = mapOf(
            "userId" to userId,
            "duid" to duid,
            "deviceType" to DeviceType.Android.value,
            "recipient" to recipient,
            "messageStatus" to messageStatus,
            "action" to 105,
            "id" to messageId
        )
        return JSONObject(map)
    }
}
