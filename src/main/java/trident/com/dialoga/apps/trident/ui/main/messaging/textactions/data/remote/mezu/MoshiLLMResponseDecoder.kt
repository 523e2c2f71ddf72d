/*
 * Parses an LLM response JSON string into LLMQuestionTranscriptionResponse with Moshi, throwing
 * when the JSON is the null literal.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu

import com.squareup.moshi.Moshi

@Suppress("unused", "UnusedVariable")
class MoshiLLMResponseDecoder(
    private val moshi: Moshi,
) {
    @Suppress("SpellCheckingInspection")
    fun decode(json: String): LLMQuestionTranscriptionResponse = moshi.adapter(LLMQuestionTranscriptionResponse::class.java).fromJson(json) ?: throw Exception("LLM response parsing exception")
}
