/*
 * Immutable payload found under a transfer message's text key; all seven properties, including the
 * labels list and the translation flag, are required.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappTransferText (
    val subtype: String,
    val bot: String,
    val tel: String,
    val convId: String,
    val labels: List<String>,
    val groupId: String,
    val translation: Boolean
)
