/*
 * Wraps a Thot message that carries a file as an Emitable for the Mezu socket: action names the
 * socket event and payload builds the JSON body from the constructor values.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

data class MezuThotFileMessage(
    private val userId: String,
    private val duid: String,
    private val text: String,
    private val timeZone: String,
    private val timeZoneOffset: Int,
    private val tms: Long,
    private val lang: String,
    private val messageId: String,
    private val file: String
) : Emitable {

    override val action: String
        get() = "imMessage"

    /**
     * A new JSONObject is built on each read; the numeric action 998 sets this apart from the
     * plain message's 200, and style is always the string "1".
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "action" to 998,
                "userId" to userId,
                "duid" to duid,
                "deviceType" to DeviceType.Android.value,
                "text" to text,
                "file" to file,
                "timeZone" to timeZone,
                "timeZoneOffset" to timeZoneOffset,
                "style" to "1",
                "tms" to tms,
                "messageId" to messageId,
                "lang" to lang
            )
        )
}
