/*
 * Immutable record of one transfer message and its nested text payload; every property is required
 * and non-null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferResponse (
    val type: String,
    val text: WhatsappTransferText,
    val tms: Long,
    val from: String,
    val messageId: String,
    val groupId: String
)
