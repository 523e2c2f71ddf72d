/*
 * Fetches the template of a given name for a given bot from the external-conversation API and
 * hands it to the template-parameters data source. Nothing is returned, so the fetched template is
 * reachable only through that data source.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.usecase

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationBot
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationTemplateParametersDataSource

class CreateExternalConversationGetTemplateParametersUseCase @Inject constructor(
    private val externalConversationApi: ExternalConversationAPI,
    private val templateParametersDataSource: ExternalConversationTemplateParametersDataSource
) {

    suspend fun getTemplateParameters(bot: ExternalConversationBot, templateName: String) {

        // If the API call throws, setTemplate is skipped and the data source keeps its previous
        // template.
        val template = externalConversationApi.getExternalConversationTemplate(bot, templateName)

        templateParametersDataSource.setTemplate(template)
    }
}
