/*
 * Holds one scheduled channel message and renders it as the JSON payload of an "imMessage"
 * emission. The payload carries inner action code 238 along with the channel id, user identity,
 * schedule and time zone fields. The caller supplies the type, "normal" or "file", which is copied
 * into the payload.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class SendChannelMessageSchedule(
    private val channelId: String,
    private val deviceType: Int,
    private val duid: String,
    private val userId: String,
    private val text: String,
    private val scheduledDate: Long, // Fechas en ms
    private val per: String,
    private val days: String, // L, M, X, J, V, S, D
    private val type: String,
    private val timeZone: String,
    private val timeZoneOffset: Int // Negativo hacia west y Positivo hacia east. Ejemplo UTC-6 = -6*60
) : Emitable {
    override val action: String
        get() = "imMessage"
    /**
     * A new JSONObject is built from the fields on every read of payload, so each access returns a
     * separate object. scheduledDate stays in ms, and timeZoneOffset is in minutes.
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "action" to 238,
                "channelId" to channelId,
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
            )
        )
}
