/*
 * Implements the TextTranslationAPI interface and adds a suspending translate method that returns
 * a TextTranslationResponse, with a private tag string kept in its companion object.
 */
package trident.com.dialoga.apps.trident.services.texttranslation.data.local.log

import trident.com.dialoga.apps.trident.services.texttranslation.domain.api.TextTranslationAPI
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.TextTranslationResponse

class TextTranslationAPILogDecorator : TextTranslationAPI {
    companion object {
        private const val logTag = "TextTranslationAPILogDecorator"
    }

    suspend fun translate(): TextTranslationResponse {
        TODO("Not yet implemented")
    }
}
