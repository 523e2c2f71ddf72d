/*
 * Contract to store the command list and read it back; the setup use case writes it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.services

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.entities.ThotCommand

interface ThotCommandsDataSource {
    fun setCommands(commands: List<ThotCommand>)
    fun getCommands(): List<ThotCommand>
}
