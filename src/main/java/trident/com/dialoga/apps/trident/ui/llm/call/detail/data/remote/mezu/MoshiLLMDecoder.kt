/*
 * Decodes raw reply strings into the three response types by asking the injected Moshi instance
 * for the matching adapter on every call.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.Moshi
import javax.inject.Inject

class MoshiLLMDecoder @Inject constructor(
    private val moshi : Moshi,
) {
    /**
     * Malformed JSON or a missing success field makes fromJson throw instead of returning null;
     * MezuCallLLMHistoryAPI catches and logs that.
     */
    fun decodeUserHistoryResponse(json: String) : LLMQuestionUserHistoryResponse? {
        val jsonAdapter = moshi.adapter(LLMQuestionUserHistoryResponse::class.java)
        return jsonAdapter.fromJson(json)
    }

    fun decodeQuestionResponse(json: String) : LLMQuestionResponse? {
        val jsonAdapter = moshi.adapter(LLMQuestionResponse::class.java)
        return jsonAdapter.fromJson(json)
    }

    fun decodeTextTranslationResponse(json: String) : TextTranslationResponse? {
        val jsonAdapter = moshi.adapter(TextTranslationResponse::class.java)
        return jsonAdapter.fromJson(json)
    }
}
