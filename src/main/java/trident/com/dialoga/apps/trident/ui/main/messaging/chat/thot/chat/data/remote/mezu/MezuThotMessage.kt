/*
 * Wraps a plain text Thot message as an Emitable: action gives the socket event name and payload
 * turns the fields into a JSON body, with the device type fixed to Android.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

data class MezuThotMessage(
    private val userId: String,
    private val duid: String,
    private val text: String,
    private val timeZone: String,
    private val timeZoneOffset: Int,
    private val tms: Long,
    private val lang: String,
    private val messageId: String
) : Emitable {

    override val action: String
        get() = "imMessage"

    /**
     * Same keys as the file variant except there is no file field and the numeric action is 200; a
     * fresh JSONObject is made on every read.
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "action" to 200,
                "deviceType" to DeviceType.Android.value,
                "duid" to duid,
                "userId" to userId,
                "text" to text,
                "timeZone" to timeZone,
                "timeZoneOffset" to timeZoneOffset,
                "tms" to tms,
                "style" to "1",
                "lang" to lang,
                "messageId" to messageId
            )
        )
}
