/*
 * Envelope of a presence payload whose five fields are all required, though the handler only uses
 * text.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetReadTmsMessage(
    val type: String,
    val text: WidgetReadTmsText,
    val tms: Long,
    val from: String,
    val messageId: String
)
