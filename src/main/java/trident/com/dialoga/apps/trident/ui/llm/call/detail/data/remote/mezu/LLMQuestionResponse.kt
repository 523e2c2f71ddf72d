/*
 * Top-level reply to a question request: a required success flag, an optional error message and an
 * optional data payload.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LLMQuestionResponse(
    val success: Boolean,
    val error: String?,
    val data: LLMQuestionResponseData?
)
