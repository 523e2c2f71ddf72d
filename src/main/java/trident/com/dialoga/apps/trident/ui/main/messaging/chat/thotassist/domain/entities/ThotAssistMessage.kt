/*
 * Holds one message: its text, its timestamp and its origin type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities

data class ThotAssistMessage(
        val text: String,
        val timestamp: Long,
        val origin: ThotAssistMessageType
)
