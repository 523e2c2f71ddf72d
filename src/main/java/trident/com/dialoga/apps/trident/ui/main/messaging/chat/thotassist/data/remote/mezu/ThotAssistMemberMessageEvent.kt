/*
 * Builds an "imMessage" event for a message addressed by from and to, as a flat JSON object
 * rebuilt from the constructor values on each read of payload.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

data class ThotAssistMemberMessageEvent(
    private val userId: String,
    private val duid: String,
    private val from: String,
    private val to: String,
    private val tms: Long,
    private val text: String,
    private val totConfiguration: String,
) : Emitable {
    override val action: String
        get() = "imMessage"
    override val payload: JSONObject
        get() {
            // Shares the numeric action 343 with the event that uses service and ani, but names
            // the parties with from and to instead, and adds "isChat" set to true.
            val payload = mapOf(
                "action" to 343,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "text" to text,
                "tms" to tms,
                "from" to from,
                "to" to to,
                "totConfiguration" to totConfiguration,
                "isChat" to true
            )
            return JSONObject(payload)
        }
}
