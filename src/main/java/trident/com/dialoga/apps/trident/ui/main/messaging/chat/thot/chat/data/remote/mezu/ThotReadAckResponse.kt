/*
 * Moshi-serialized data class with five required fields, one of them a nested ThotReadAckText.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThotReadAckResponse(
    val type: String,
    val tms: Long,
    val from: String,
    val messageId: String,
    val text: ThotReadAckText
)
