/*
 * Builds the message that cancels an outgoing external conversation transfer, exposed through
 * Emitable with the fixed action "imMessage". Each read of payload makes a Payload tagged
 * "transferCanceled", serializes it to JSON text, and nests that text inside a flat JSONObject of
 * sender, device and time-zone fields. All inputs are constructor vals, so repeated reads give
 * equal results.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class CancelOutgoingExternalConversationTransferEvent(
    private val timeZoneOffset: Int,
    private val tms: Long,
    private val userId: String,
    private val duid: String,
    private val bot: String,
    private val tel: String,
    private val convId: String,
    private val timeZone: String
) : Emitable {
    @Serializable
    data class Payload(
        private val type: String,
        private val userId: String,
        private val tel: String,
        private val bot: String,
        private val convId: String
    ) {
        /**
         * Pins type to "transferCanceled" so the event builds its payload without choosing the
         * type itself.
         */
        constructor(
            userId: String,
            tel: String,
            bot: String,
            convId: String
        ) : this("transferCanceled", userId, tel, bot, convId)
    }

    override val action: String = "imMessage"

    /**
     * A getter, not a stored value, so a new Payload, map and JSONObject are built on every
     * access.
     */
    override val payload: JSONObject get() {
        val payload = Payload(
            userId = userId,
            tel = tel,
            bot = bot,
            convId = convId
        )

        val message = mapOf(
            "userId" to userId,
            "duid" to duid,
            "deviceType" to DeviceType.Android.value,
            "timeZoneOffset" to timeZoneOffset,
            "timeZone" to timeZone,
            "tms" to tms,
            "action" to MEZU_ACTION,
            // The serialized payload is sent as a "/whatsapp" command text
            "text" to "/whatsapp " + Json.encodeToString(Payload.serializer(), payload),
        )

        return JSONObject(message)
    }

    private companion object {
        /**
         * Numeric value of the outer message's "action" key, separate from the string action
         * property above.
         */
        const val MEZU_ACTION = 200
    }
}
