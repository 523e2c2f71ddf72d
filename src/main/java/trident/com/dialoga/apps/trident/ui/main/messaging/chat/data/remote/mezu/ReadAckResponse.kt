package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import com.squareup.moshi.JsonClass

/**
 * A data class representing a read acknowledgment response from a server.
 *
 * @property type The type of the response.
 * @property tms The timestamp of the response.
 * @property from The sender of the message being acknowledged.
 * @property messageId The unique ID of the message being acknowledged.
 * @property text The content of the read acknowledgment.
 */
@JsonClass(generateAdapter = true)
data class ReadAckResponse(
    val type: String,
    val tms: Long,
    val from: String,
    val messageId: String,
    val text: ReadAckText
)
