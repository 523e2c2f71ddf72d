/*
 * Holds one scheduled group message and renders it as the JSON payload of an "imMessage" emission
 * with inner action code 239. The fields mirror the channel variant except that there is no type
 * field.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class SendGroupMessageSchedule(
    private val groupId: String,
    private val deviceType: Int,
    private val duid: String,
    private val userId: String,
    private val text: String,
    private val scheduledDate: Long, // Fechas en ms
    private val per: String,
    private val days: String, // L, M, X, J, V, S, D
    private val timeZone: String,
    private val timeZoneOffset: Int // Negativo hacia west y Positivo hacia east. Ejemplo UTC-6 = -6*60
) : Emitable {
    override val action: String
        get() = "imMessage"
    /**
     * Because the class has no type field, "type" is fixed to "file" here, so every group schedule
     * payload carries that value. The object is rebuilt on every read.
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "action" to 239,
                "groupId" to groupId,
                "deviceType" to deviceType,
                "duid" to duid,
                "userId" to userId,
                "text" to text,
                "scheduledDate" to scheduledDate,
                "per" to per,
                "days" to days,
                "type" to "file",
                "timeZone" to timeZone,
                "timeZoneOffset" to timeZoneOffset
            )
        )
}
