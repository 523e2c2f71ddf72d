/*
 * History reply: a required success flag with an optional error and an optional list of history
 * entries.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LLMQuestionUserHistoryResponse(
    val error: String?,
    val history: List<LLMQuestionUserHistoryItem>?,
    val success: Boolean
)
