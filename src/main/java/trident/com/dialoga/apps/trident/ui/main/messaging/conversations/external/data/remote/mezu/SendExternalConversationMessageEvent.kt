/*
 * Wraps one outgoing conversation message as an Emitable event. Its payload holds user, device and
 * time fields, and its text field carries the message encoded as JSON after a fixed prefix. Only
 * userId and tms appear both outside and inside that JSON, while bot, tel, convId and operator
 * appear only inside.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

import org.json.JSONObject

import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class SendExternalConversationMessageEvent(
    private val userId: String,
    private val duid: String,
    private val bot: String,
    private val tel: String,
    private val convId: String,
    private val timeZoneOffset: Int,
    private val timeZone: String,
    private val tms: Long,
    private val operator: Boolean,
    private val text: String
) : Emitable {

    @Serializable
    data class TextPayload(
        private val type: String,
        private val body: String
    ) {

        /**
         * Fixes type to "text", so callers give only the message body.
         */
        constructor(
            body: String
        ) : this("text", body)
    }

    @Serializable
    data class Payload(
        private val userId: String,
        private val bot: String,
        private val tel: String,
        private val convId: String,
        private val operator: Boolean,
        private val tms: Long,
        private val message: TextPayload
    )

    override val action: String
        get() = "imMessage"

    /**
     * The getter builds a fresh JSONObject on each read. The inner Payload is written in
     * declaration order, ending in "message":{"type":"text","body":...}.
     */
    override val payload: JSONObject get() {
        return JSONObject(mapOf(
            "userId" to userId,
            "duid" to duid,
            "deviceType" to DeviceType.Android.ordinal,
            "timeZoneOffset" to timeZoneOffset,
            "timeZone" to timeZone,
            "tms" to tms,
            "action" to 200,
            "text" to "/whatsapp ${Json.encodeToString(Payload.serializer(), Payload(
                userId = userId,
                bot = bot,
                tel = tel,
                convId = convId,
                operator = operator,
                tms = tms,
                message = TextPayload(
                    body = text
                )
            ))}"
        ))
    }
}
