/*
 * Pairs a display title with the command it stands for.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.entities.ThotCommand

data class ThotCommandViewState(
    val title: String,
    val item: ThotCommand
)
