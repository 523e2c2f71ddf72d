/*
 * Holds the subtype, bot, tel and convId strings from the acknowledgement's text object; none may
 * be null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferAcceptedAckText(
    val subtype: String,
    val bot: String,
    val tel: String,
    val convId: String
)
