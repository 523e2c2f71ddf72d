/*
 * Adds four Boolean flags to the file message fields; none has a default, so each caller must set
 * every flag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities

data class WidgetMessageRequest(
    val userId: String,
    val duid: String,
    val text: String,
    val tms: Long,
    val chatId: String,
    val messageId: String,
    val isException: Boolean,
    val shortcut: Boolean,
    val isPrivate: Boolean,
    val isAutomatic: Boolean,
)
