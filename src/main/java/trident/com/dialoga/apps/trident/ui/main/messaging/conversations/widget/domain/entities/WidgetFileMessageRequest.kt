/*
 * Has the same shape as the audio request but names its string text and its Long tms.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities

data class WidgetFileMessageRequest(
    val userId: String,
    val duid: String,
    val text: String,
    val tms: Long,
    val chatId: String,
    val messageId: String,
)
