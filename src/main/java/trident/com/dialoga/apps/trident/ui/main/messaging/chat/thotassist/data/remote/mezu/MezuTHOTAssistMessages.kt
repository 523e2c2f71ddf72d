/*
 * Wraps the list of messages found under the key messages.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuTHOTAssistMessages(
    val messages: List<MezuTHOTAssistMessage>
)
