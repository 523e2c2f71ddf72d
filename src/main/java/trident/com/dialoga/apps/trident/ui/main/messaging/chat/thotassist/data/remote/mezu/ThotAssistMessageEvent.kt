/*
 * Builds an "imMessage" event for a message identified by service, ani and uid, as a flat JSON
 * object rebuilt from the constructor values each time payload is read.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

data class ThotAssistMessageEvent(
    private val userId: String,
    private val duid: String,
    private val service: Long,
    private val ani: Long,
    private val tms: Long,
    private val text: String,
    private val uid: String,
    private val totConfiguration: String,
) : Emitable {
    override val action: String
        get() = "imMessage"
    override val payload: JSONObject
        get() {
            // Map values keep their Kotlin types, so service, ani and tms reach the JSONObject as
            // numbers and text and totConfiguration as strings; no "isChat" key is sent here.
            val payload = mapOf(
                "action" to 343,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "text" to text,
                "tms" to tms,
                "service" to service,
                "ani" to ani,
                "uid" to uid,
                "totConfiguration" to totConfiguration
            )
            return JSONObject(payload)
        }
}
