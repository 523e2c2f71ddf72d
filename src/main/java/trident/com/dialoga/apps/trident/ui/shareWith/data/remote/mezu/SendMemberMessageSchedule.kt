/*
 * Packs one scheduled direct-message request as a JSON payload under the "imMessage" action. Each
 * constructor value goes into the payload under a key of the same name, next to a fixed numeric
 * "action" entry.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

@StabilityInferred(parameters = 0)
class SendMemberMessageSchedule(
    private val recipient: String,
    private val deviceType: Int,
    private val duid: String,
    private val userId: String,
    private val text: String,
    private val scheduledDate: Long,
    private val per: String,
    private val days: String,
    private val type: String,
    private val timeZone: String,
    private val timeZoneOffset: Int
) : Emitable {

    override val action: String = "imMessage"
    /**
     * This is a getter, not a stored value, so each read builds a new JSONObject from the map. The
     * numeric "action" 231 inside the payload is a separate value from the outer action string.
     */
    override val payload: JSONObject
        get() = JSONObject(mapOf(
            "action" to 231,
            "recipient" to recipient,
            "deviceType" to deviceType,
            "duid" to duid,
            "userId" to userId,
            "text" to text,
            "scheduledDate" to scheduledDate,
            "per" to per,
            "days" to days,
            "type" to type,
            "timeZone" to timeZone,
            "timeZoneOffset" to timeZoneOffset
        ))
}
