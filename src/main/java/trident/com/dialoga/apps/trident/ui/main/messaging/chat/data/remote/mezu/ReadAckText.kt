/*
 * Holds the "text" part of a read acknowledgement, with two required strings.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadAckText (
    val recipient: String,
    val messageId: String
)
