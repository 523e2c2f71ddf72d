/*
 * Returns the stored commands unchanged, personalization and built-in alike; before the setup use
 * case runs, the list is empty.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.entities.ThotCommand
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.services.ThotCommandsDataSource

class GetThotCommandsUseCase @Inject constructor(
    private val commandsDataSource: ThotCommandsDataSource
) {
    fun execute(): List<ThotCommand> {
        return commandsDataSource.getCommands()
    }
}
