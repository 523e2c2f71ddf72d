/*
 * Holds the four required strings of the text object nested in the acknowledgement response, so
 * each key must be present.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferCanceledAckText(
    val subtype: String,
    val bot: String,
    val tel: String,
    val convId: String
)
