/*
 * Fetches the external-conversation bots from the API, stores them in the bots data source, and
 * returns that data source's current value rather than the fetched list directly.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.usecase

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationBot
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationCreationBotsDataSource

class CreateExternalConversationGetBotsUseCase @Inject constructor(
    private val externalConversationApi: ExternalConversationAPI,
    private val botsDataSource: ExternalConversationCreationBotsDataSource
) {

    suspend fun getBots(): List<ExternalConversationBot> {

        // If this call throws, setBots is never reached and the data source keeps whatever bots it
        // held before.
        val bots = externalConversationApi.getExternalConversationBots()

        botsDataSource.setBots(bots)

        return botsDataSource.bots.value
    }
}
