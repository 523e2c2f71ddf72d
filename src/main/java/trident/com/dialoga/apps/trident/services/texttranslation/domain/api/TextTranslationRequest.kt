/*
 * Holds the text to translate with its source and target language as plain strings.
 */
package trident.com.dialoga.apps.trident.services.texttranslation.domain.api

data class TextTranslationRequest(
    val originalText: String,
    val sourceLanguage: String,
    val targetLanguage: String
)
