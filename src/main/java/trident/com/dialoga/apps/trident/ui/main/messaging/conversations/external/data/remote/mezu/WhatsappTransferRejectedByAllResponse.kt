/*
 * Holds a message's type, nested text object, tms, from and messageId, all non-null, for Moshi to
 * read and write.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferRejectedByAllResponse(
    val type: String,
    val text: WhatsappTransferRejectedByAllText,
    val tms: Long,
    val from: String,
    val messageId: String
)
