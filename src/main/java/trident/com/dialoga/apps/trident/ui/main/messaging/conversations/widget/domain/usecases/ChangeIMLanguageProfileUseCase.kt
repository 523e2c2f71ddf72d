/*
 * Stores a new incoming IM language locally, then sends a language-profile request with the user's
 * ids, the primary part of the code ("NONE" when empty) and the login language resolved from the
 * locale. It is not a suspend function, so the send runs on the caller's thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.locale.LocaleUserLanguageResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.domain.api.IMLanguageProfileAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.domain.entities.TranslationLanguageRequest

class ChangeIMLanguageProfileUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val imLanguageProfileDataSource: ImLanguageProfileDataSource,
    private val imLanguageProfileAPI: IMLanguageProfileAPI,
    private val userLanguageResolver: LocaleUserLanguageResolver
) {
    operator fun invoke(languageCode: String) {

        // With no user, neither the local setting nor the request is changed.
        val user = userDataSource.getUser() ?: return

        // The full code is stored, so "pt-BR" is kept locally while only "pt" is sent; an empty
        // code is stored as "", not "NONE".
        imLanguageProfileDataSource.setIncomingLanguage(languageCode)

        // The empty check must come first: splitting "" gives one empty element, not null. Only
        // the part before the first hyphen is sent, so "pt-BR" becomes "pt".
        val newLanguage = TranslationLanguageRequest(
            userId = user.userId,
            duid = user.duid,
            incomingLanguage = if (languageCode.isEmpty()) "NONE" else languageCode.split("-").firstOrNull() ?: "NONE",
            loginLanguage = userLanguageResolver.resolveSupportedLanguage()

        )

        // The local setting is already written before this send, and nothing here undoes it if the
        // send throws.
        imLanguageProfileAPI.sendLanguageRequest(newLanguage)

    }

}
