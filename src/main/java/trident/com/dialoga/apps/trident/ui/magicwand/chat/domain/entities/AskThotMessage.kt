/*
 * Represents one chat message with an ID, text, a Date and a message type; the empty companion
 * object lets other code attach extensions to it.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities

import java.util.Date

data class AskThotMessage(
    val ID: String,
    val text: String,
    val time: Date,
    val type: MagicWandMessageType
) {
    companion object
}
