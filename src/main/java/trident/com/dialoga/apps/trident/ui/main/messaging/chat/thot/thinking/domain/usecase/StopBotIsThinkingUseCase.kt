/*
 * Reads the id of the current bot request from BotRequestsDataSource and passes it to
 * MezuPresenceManager.requestUserStatus. The use case keeps no state of its own, so each call
 * reads the id again.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.thinking.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotRequestsDataSource

class StopBotIsThinkingUseCase
@Inject
constructor(
    private val mezuPresenceManager: MezuPresenceManager,
    private val botRequestsDataSource: BotRequestsDataSource,
) {
    fun stopBotThinking() {
        val currentRequest = botRequestsDataSource.currentRequestId()
        mezuPresenceManager.requestUserStatus(currentRequest)
    }
}
