/*
 * Maps the injected Locale's language code to one of six supported languages, falling back to
 * English.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.locale

import javax.inject.Inject
import java.util.Locale
import trident.com.dialoga.apps.trident.domain.language.UserLanguageResolver

class LocaleUserLanguageResolver @Inject constructor(private val locale: Locale): UserLanguageResolver {

    final fun resolveSupportedLanguage(): String {
        val supportedLanguages = listOf("en", "de", "fr", "it", "es", "pt")
        val systemLanguage = locale.language
        // For example, a Japanese locale ("ja") gives "en", while "de" is returned unchanged.
        return if (supportedLanguages.contains(systemLanguage)) systemLanguage else "en"
    }
}
