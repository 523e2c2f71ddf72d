/*
 * Contract with one method that applies a translation language change request.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api

interface TranslationLanguageAPI {
    fun changeTranslationLanguage(request: TranslationLanguageChangeRequest)
}
