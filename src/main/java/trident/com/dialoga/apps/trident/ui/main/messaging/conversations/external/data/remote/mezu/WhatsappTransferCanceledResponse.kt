/*
 * Models a transfer-cancel message with a type, a nested text object, a Long tms, a sender and a
 * messageId, all required.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferCanceledResponse(
    val type: String,

    val text: WhatsappTransferCanceledText,

    val tms: Long,

    val from: String,

    val messageId: String
)
