/*
 * Builds an "imMessage" event that accepts a pending conversation, with the same outer fields as
 * the transfer acceptance event. Its payload getter nests a kotlinx-serialized Payload typed
 * "accepted" after a "/whatsapp " prefix in "text".
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

class AcceptPendingExternalConversationEvent(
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
     * Recomputed on each read. The nested keys follow Payload's declaration order, so userId comes
     * last here: /whatsapp {"type":"accepted","tel":...,"bot":...,"convId":...,"userId":...}.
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
                        type = "accepted",
                        tel = tel,
                        bot = bot,
                        convId = convId,
                        userId = userId,
                    )
                )
        )
    ))

    /**
     * The property names, private or not, become the serialized keys, and their order sets the key
     * order in "text".
     */
    @Serializable
    data class Payload(
        private val type: String,
        private val tel: String,
        private val bot: String,
        private val convId: String,
        private val userId: String,
    )
}
