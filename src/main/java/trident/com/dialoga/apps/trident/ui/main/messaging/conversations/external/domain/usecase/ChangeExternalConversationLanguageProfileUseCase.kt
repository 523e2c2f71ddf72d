/*
 * Switches an external conversation to another language. It stores the new incoming language
 * locally, then sends the server the user, the base language, the app's resolved supported
 * language and the conversation id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.locale.LocaleUserLanguageResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.ExternalConversationLanguageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.entities.ExternalConversationLanguageRequest

class ChangeExternalConversationLanguageProfileUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val imLanguageProfileDataSource: ImLanguageProfileDataSource,
    private val externalConversationLanguageAPI: ExternalConversationLanguageAPI,
    private val userLanguageResolver: LocaleUserLanguageResolver
) {

    /**
     * This is not a suspend function, so the API call is made directly in the caller's context.
     */
    operator fun invoke(languageCode: String, conversationId: String) {
        val user = userDataSource.getUser() ?: return
        // The language is saved before the request, so the local setting stays changed even if the
        // API call throws.
        imLanguageProfileDataSource.setIncomingLanguage(languageCode)
        // Only the part before the first dash is sent, so pt-BR becomes pt. An empty code becomes
        // null rather than an empty string.
        externalConversationLanguageAPI.updateConversationLanguage(
            ExternalConversationLanguageRequest(
                user.userId,
                user.duid,
                languageCode.takeIf { it.isNotEmpty() }?.split("-")?.firstOrNull(),
                userLanguageResolver.resolveSupportedLanguage(),
                conversationId,
            )
        )
    }
}
