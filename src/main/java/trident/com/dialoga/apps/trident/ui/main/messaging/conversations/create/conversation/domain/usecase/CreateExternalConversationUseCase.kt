/*
 * Starts an external conversation with a phone number in two API steps: it requests a new
 * conversation, then sends a template message through the same bot. Between the two calls it
 * suspends on the new-conversations flow until an event arrives, so the template is sent only
 * after an event is seen. The current user's id is resolved to a contact whose display name goes
 * into the template request.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.usecase

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationBot
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationTemplateParameterValue
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.NewConversationRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.SendExternalConversationTemplateRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationNewConversationsFlow

class CreateExternalConversationUseCase @Inject constructor(
    private val externalConversationApi: ExternalConversationAPI,
    private val newConversationsFlow: ExternalConversationNewConversationsFlow,
    private val userDataSource: UserDataSource,
    private val imContactListDataSource: IMContactListDataSource
) {

    suspend fun create(
        phoneNumber: String,
        bot: ExternalConversationBot,
        template: String,
        parameterValues: List<ExternalConversationTemplateParameterValue>,
        shouldNotify: Boolean
    ) {

        // Both lookups run before any API call, so a missing user or missing contact fails with a
        // plain Exception and nothing is sent.
        val sessionId = userDataSource.getUser()?.userId ?: throw Exception("Invalid session")
        val sessionInfo =
            imContactListDataSource.findContact(sessionId) ?: throw Exception("Not found contact")

        val conversationRequest = NewConversationRequest(
            phoneNumber,
            bot.id,
            shouldNotify
        )

        // shouldNotify is used only for this request, not for the template send.
        externalConversationApi.newConversation(conversationRequest)

        // Wait for the first new-conversation event
        val newConversationEvent = newConversationsFlow.newConversationEvent.first { true }

        // Phone number and bot id repeat those of the new-conversation request; the contact's
        // display name is the sender name.
        val sendTemplateRequest = SendExternalConversationTemplateRequest(
            "",
            bot.id,
            phoneNumber,
            sessionInfo.displayName,
            template,
            parameterValues,
        )

        // Any failure here propagates after the conversation request has already been made.
        externalConversationApi.sendExternalConversationTemplate(sendTemplateRequest)

    }
}
