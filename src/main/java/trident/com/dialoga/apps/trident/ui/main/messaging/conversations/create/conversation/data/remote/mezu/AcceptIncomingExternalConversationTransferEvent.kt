/*
 * Builds an outgoing "imMessage" event that reports acceptance of a transferred conversation. The
 * constructor captures user, device, time-zone and conversation identifiers. The payload getter
 * puts them in a JSON object and also places a second JSON string in the "text" field. That string
 * is produced by kotlinx.serialization from the nested Payload class and follows a "/whatsapp "
 * prefix.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

//  /whatsapp {"type":"transferAccepted","userId":"...","tel":"...","bot":"...","convId":"..."}
class AcceptIncomingExternalConversationTransferEvent(
    private val timeZoneOffset: Int,
    private val timestamp: Long,
    private val userId: String,
    private val duid: String,
    private val bot: String,
    private val tel: String,
    private val convId: String,
    private val timeZone: String,
): Emitable {
    override val action: String = "imMessage"

    /**
     * A getter, so the JSONObject is rebuilt on every read. In "text", Payload's keys follow
     * declaration order: userId "u1" and convId "c1" give /whatsapp
     * {"type":"transferAccepted","userId":"u1",...,"convId":"c1"}.
     */
    override val payload: JSONObject get() = JSONObject(mapOf<String, Any>(
        Pair("userId", userId),
        Pair("duid", duid),
        Pair("deviceType", DeviceType.Android.value),
        Pair("timeZoneOffset", timeZoneOffset),
        Pair("timeZone", timeZone),
        Pair("tms", timestamp),
        Pair("action", 200),
        Pair("text", "/whatsapp " +
                Json.encodeToString(
                    Payload.serializer(),
                    Payload(
                        type = "transferAccepted",
                        userId = userId,
                        tel = tel,
                        bot = bot,
                        convId = convId,
                    )
                )
        )
    ))

    /**
     * The private constructor properties are still serialized, and their names become the JSON
     * keys, so renaming one changes the message.
     */
    @Serializable
    data class Payload(
        private val type: String,
        private val userId: String,
        private val tel: String,
        private val bot: String,
        private val convId: String,
    )
}
