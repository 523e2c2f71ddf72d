/*
 * Data class describing a translation language change; only the login language is nullable.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api

data class TranslationLanguageChangeRequest(
    val id: String,
    val duid: String,
    val incomingLanguage: String,
    val userId: String,
    val loginLanguage: String?
)
