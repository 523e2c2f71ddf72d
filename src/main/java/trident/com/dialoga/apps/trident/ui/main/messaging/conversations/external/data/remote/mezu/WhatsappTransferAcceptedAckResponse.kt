/*
 * Holds an acknowledgement message: type, nested WhatsappTransferAcceptedAckText, Long tms, from
 * and messageId, all required and non-null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferAcceptedAckResponse(
    val type: String,
    val text: WhatsappTransferAcceptedAckText,
    val tms: Long,
    val from: String,
    val messageId: String
)
