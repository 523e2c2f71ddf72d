package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases

import java.util.Locale
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionsAPI

class ShortenTextUseCase @Inject constructor(
    private val api: TextActionsAPI,
    private val languageProfileSource: ImLanguageProfileDataSource,
) {
    /**
     * Locale.ROOT keeps the code stable under device locales such as Turkish, where "i" would
     * uppercase to a dotted capital.
     */
    suspend fun shorten(text: String): String {
        // Falls back to English when no language is known
        val targetLanguage = languageProfileSource
            .loginLanguage
            ?.uppercase(Locale.ROOT)
            ?: "EN"

        // Shortening reuses improveText, with the "shorten" question selecting it; API errors
        // propagate uncaught.
        val response = api.improveText(
            TextActionRequest(
                question = "shorten",
                language = targetLanguage,
                text = text,
            ),
        )
        return response.text
    }
}
