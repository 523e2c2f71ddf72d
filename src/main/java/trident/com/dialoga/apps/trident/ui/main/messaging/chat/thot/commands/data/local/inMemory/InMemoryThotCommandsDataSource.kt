/*
 * Keeps one command list in memory: setCommands replaces it wholesale, and getCommands returns the
 * last list set.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.data.local.inMemory

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.entities.ThotCommand
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.services.ThotCommandsDataSource

class InMemoryThotCommandsDataSource : ThotCommandsDataSource {
    /**
     * Empty until setCommands runs, so reads before setup get an empty list.
     */
    private var commands: List<ThotCommand> = emptyList()

    override fun setCommands(commands: List<ThotCommand>) {
        this.commands = commands
    }

    override fun getCommands(): List<ThotCommand> {
        return commands
    }
}
