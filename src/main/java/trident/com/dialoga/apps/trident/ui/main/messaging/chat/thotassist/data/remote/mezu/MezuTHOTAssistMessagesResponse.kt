/*
 * Top-level reply: a success flag, an optional error text and the message wrapper.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuTHOTAssistMessagesResponse(
    val success: Boolean,
    val error: String?,
    val data: MezuTHOTAssistMessages
)
