/*
 * Message that closes a call, sent as action "imMessage" with a JSON payload of callId, userId,
 * duid, the Android device type value and action code 244.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import org.json.JSONObject

import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class CloseWidgetCall(
    private val callId: String,
    private val userId: String,
    private val duid: String
): Emitable {
    override val action: String
        get() = "imMessage"
    /**
     * Code 244 is shared with the chat and video close messages, so only the id key marks this one
     * as a call.
     */
    override val payload: JSONObject
        get() {
            val parameters = mapOf(
                "callId" to callId,
                "userId" to userId,
                "duid" to duid,
                "deviceType" to DeviceType.Android.value,
                "action" to 244
            )
            return JSONObject(parameters)
        }
}
