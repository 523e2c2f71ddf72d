/*
 * Holds the four required, non-null strings of the nested text object: subtype, bot, tel and
 * convId.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferRejectedByAllText(
    val subtype: String,
    val bot: String,
    val tel: String,
    val convId: String
)
