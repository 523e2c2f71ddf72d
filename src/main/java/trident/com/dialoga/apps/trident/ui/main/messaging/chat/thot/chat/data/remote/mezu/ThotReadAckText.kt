/*
 * Nested object of ThotReadAckResponse holding a single required messageId string.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThotReadAckText(
    val messageId: String
)
