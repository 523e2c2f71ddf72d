/*
 * Message record holding type, from, messageId, a Long tms and a nested
 * WhatsappTransferAcceptedByRemoteText; no property is nullable.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferAcceptedByRemoteResponse(
  val type: String,
  val text: WhatsappTransferAcceptedByRemoteText,
  val tms: Long,
  val from: String,
  val messageId: String
)
