/*
 * Pairs a command's text with whether it is a personalization command.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.entities

data class ThotCommand(
    val text: String,
    val isThotPersonalization: Boolean
)
