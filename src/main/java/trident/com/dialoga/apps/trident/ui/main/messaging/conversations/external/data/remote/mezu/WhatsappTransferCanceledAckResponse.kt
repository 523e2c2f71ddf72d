/*
 * Message record pairing a WhatsappTransferCanceledAckText with type, from, messageId and a Long
 * tms; all five properties are required.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferCanceledAckResponse(
  val type: String,
  val text: WhatsappTransferCanceledAckText,
  val tms: Long,
  val from: String,
  val messageId: String
)
