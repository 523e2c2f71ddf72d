/*
 * Turns raw command names into the full command list and stores it in the shared source, replacing
 * any earlier list.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.entities.ThotCommand
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.services.ThotCommandsDataSource

class SetupThotCommandsUseCase @Inject constructor(
    private val thotCommandsDataSource: ThotCommandsDataSource
) {
    fun setupCommands(commands: List<String>) {
        // Each name gets a slash prefix and the personalization flag, so "summary" becomes
        // "/summary".
        val processedCommands = commands.map {
            ThotCommand("/$it", true)
        }
        // Built-ins carry false, so the message lookup that filters on this flag never matches
        // them.
        val customizedCommands = processedCommands + listOf(
            ThotCommand("/detectLanguage",false),
            ThotCommand("/echo",false),
            ThotCommand("/mail",false),
            ThotCommand("/remind",false),
            ThotCommand("/report",false),
            ThotCommand("/translate",false),
            ThotCommand("/translate help",false)
        )
        thotCommandsDataSource.setCommands(customizedCommands)
    }
}
