package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.entities.ThotCommand
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.services.ThotCommandsDataSource

/*
* Returns the first stored thot model (personalization) command whose text the message starts with,
* or null if there is none.
*/

class GetThotModelCommandFromMessageUseCase @Inject constructor(
    private val commandsDataSource: ThotCommandsDataSource
) {

    fun findCommandForMessage(message: String): ThotCommand? {
        // Built-in commands are excluded, so they never match here.
        val thotCommands = commandsDataSource.getCommands().filter {
            it.isThotPersonalization
        }
        // The first prefix match wins, with no word boundary check: stored "/sum" matches
        // "/summary".
        for (command in thotCommands) {
            if (message.startsWith(command.text)) {
                return command
            }
        }
        return null
    }
}
