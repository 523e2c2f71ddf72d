/*
 * Packages one file message as an emittable event with a fixed action name. The payload getter
 * puts sender and time fields into a JSONObject and embeds the file details as a text command: a
 * fixed prefix followed by kotlinx JSON of the nested Payload and FilePayload classes. Nothing is
 * cached, so each read builds a new object from the constructor values.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject
import trident.com.dialoga.apps.trident.constants.DeviceType
import trident.com.dialoga.apps.trident.mezu.Emitable

/**
 * Only the payload getter reads these values; userId and tms are sent twice, at top level and
 * inside the serialized text.
 */
class SendExternalConversationFileMessageEvent(private val timeZoneOffset: Int, private val tms: Long, private val userId: String, private val duid: String, private val bot: String, private val tel: String, private val convId: String, private val timeZone: String, private val fileType: String, private val url: String, private val mimeType: String, private val filename: String): Emitable {

    override val action: String = "imMessage"

    /**
     * deviceType is sent as the enum ordinal, so reordering the DeviceType constants changes the
     * number the server receives.
     */
    override val payload: JSONObject get() {

        return JSONObject(mapOf(
            Pair("userId", userId),
            Pair("duid", duid),
            Pair("deviceType", DeviceType.Android.ordinal),
            Pair("timeZoneOffset", timeZoneOffset),
            Pair("timeZone", timeZone),
            Pair("tms", tms),
            Pair("action", 200),
            Pair("text", "/whatsapp " +
                    Json.encodeToString(
                        Payload(
                            bot = bot,
                            tel = tel,
                            convId = convId,
                            message = FilePayload(
                                type = fileType,
                                url = url,
                                mime_type = mimeType,
                                filename = filename
                            ),
                            userId = userId,
                            tms = tms
                        )
                    )
            )
        ))
    }

    /**
     * The SerialName keys fix the wire names, so renaming a Kotlin property leaves the JSON output
     * unchanged.
     */
    @Serializable
    data class FilePayload(
        @SerialName("type")
        val type: String,
        @SerialName("url")
        val url: String,
        @SerialName("mime_type")
        val mime_type: String,
        @SerialName("filename")
        val filename: String
    )

    /**
     * With the default Json settings, fields are encoded in declaration order, and message is a
     * nested object.
     */
    @Serializable
    data class Payload(
        @SerialName("bot")
        val bot: String,
        @SerialName("tel")
        val tel: String,
        @SerialName("convId")
        val convId: String,
        @SerialName("message")
        val message: FilePayload,
        @SerialName("userId")
        val userId: String,
        @SerialName("tms")
        val tms: Long
    )
}
