/*
 * Changes the translation language for one widget conversation by storing the code as the incoming
 * language, then sending a change request keyed by the widget id. Unlike the IM profile change,
 * the whole code is sent, hyphen included.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.TranslationLanguageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.TranslationLanguageChangeRequest

class ChangeWidgetLanguageUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val imLanguageProfileDataSource: ImLanguageProfileDataSource,
    private val translationLanguageAPI: TranslationLanguageAPI,
) {
    operator fun invoke(widgetId: String, languageCode: String) {

        // With no user, nothing is stored or sent.
        val user = userDataSource.getUser() ?: return

        // This stores the new code locally. The request below still sends loginLanguage as
        // loginLanguage, next to this code.
        imLanguageProfileDataSource.setIncomingLanguage(languageCode)

        // "pt-BR" goes out whole; "" is sent as "NONE" but stays "" locally.
        val newOutgoingLanguage = TranslationLanguageChangeRequest(
            id = widgetId,
            duid = user.duid,
            incomingLanguage = if (languageCode.isEmpty()) "NONE" else languageCode,
            loginLanguage = imLanguageProfileDataSource.loginLanguage,
            userId = user.userId,
        )

        translationLanguageAPI.changeTranslationLanguage(newOutgoingLanguage)

    }
}
