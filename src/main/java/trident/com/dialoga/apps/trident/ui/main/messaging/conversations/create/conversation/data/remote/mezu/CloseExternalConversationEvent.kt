/*
 * Builds the message that closes an external conversation, exposed through Emitable with the fixed
 * action "imMessage". Reading payload makes a Payload tagged "closed", serializes it with kotlinx
 * serialization into JSON text, and places that text after a "/whatsapp " prefix inside a
 * JSONObject carrying user, device, time-zone and timestamp fields. The constructor only stores
 * values; all the work happens on each payload read.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class CloseExternalConversationEvent(
    private val timeZoneOffset: Int,
    private val tms: Long,
    private val userId: String,
    private val duid: String,
    private val bot: String,
    private val tel: String,
    private val convId: String,
    private val timeZone: String,
) : Emitable {
    @Serializable
    data class Payload(
        private val type: String,
        private val tel: String,
        private val bot: String,
        private val convId: String,
        private val userId: String,
    ) {
        /**
         * Supplies the fixed type "closed"; the event uses named arguments, so the reordered
         * parameters here cannot swap values.
         */
        constructor(
            tel: String,
            bot: String,
            convId: String,
            userId: String
        ) : this("closed", tel, bot, convId, userId)
    }

    override val action: String = "imMessage"

    /**
     * Recomputed on every access, building a new Payload, map and JSONObject each time.
     */
    override val payload: JSONObject get() {
        val payload =
            Payload(
                tel = tel,
                bot = bot,
                convId = convId,
                userId = userId,
            )
        // The map holds only String, Int and Long values, so JSONObject stores them as plain JSON
        // primitives.
        val message =
            mapOf(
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
        const val MEZU_ACTION = 200
    }
}
