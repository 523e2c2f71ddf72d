/*
 * Carries user, duid, chat and message ids plus a file message string and a Long now value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities

data class WidgetAudioFileMessageRequest(
    val userId: String,
    val duid: String,
    val fileMessage: String,
    val now: Long,
    val chatId: String,
    val messageId: String,
)
