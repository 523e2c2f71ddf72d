/*
 * Payload of four required strings, subtype, bot, tel and convId, carried in the response's text
 * property.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferAcceptedByRemoteText(
  val subtype: String,
  val bot: String,
  val tel: String,
  val convId: String
)
