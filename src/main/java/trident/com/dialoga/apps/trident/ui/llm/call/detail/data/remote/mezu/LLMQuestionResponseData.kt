/*
 * Wraps the single required body object inside a question reply's data payload.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LLMQuestionResponseData(
    val body: LLMQuestionResponseDataBody
)
