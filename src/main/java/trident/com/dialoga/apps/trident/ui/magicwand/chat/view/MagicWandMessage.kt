/*
 * Holds one chat message for display: its ID, text, time, type and a click callback.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandMessageType

data class MagicWandMessage(
    val ID: String,
    val text: String,
    val time: String,
    val type: MagicWandMessageType,
    val onClick: () -> Unit
)
