/*
 * Holds a message's type, nested WhatsappDeletedText, Long tms, from and messageId; every field is
 * non-null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsappDeletedResponse(
    val type: String,
    val text: WhatsappDeletedText,
    val tms: Long,
    val from: String,
    val messageId: String
)
