/*
 * Describes an unsent file attachment; all four fields are required when read from JSON.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnSentMessageFile(
    val fileUrl: String,
    val filename: String,
    val fileType: String,
    val fileSize: Long,
)
