/*
 * Holds a message's type, nested text object, tms, from and messageId for Moshi to read and write.
 * None of these fields may be null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferRejectedAckResponse(
    val type: String,
    val text: WhatsappTransferRejectedAckText,
    val tms: Long,
    val from: String,
    val messageId: String
)
