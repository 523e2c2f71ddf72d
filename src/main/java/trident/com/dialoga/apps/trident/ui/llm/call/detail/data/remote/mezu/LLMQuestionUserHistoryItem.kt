/*
 * One entry of a user's question history: two required Long values, four required strings and an
 * optional balloon position.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LLMQuestionUserHistoryItem(
    @Json(name = "tms_input")
    val tmsInput: Long,
    @Json(name = "tms_output")
    val tmsOutput: Long,
    val response: String,
    val ask: String,
    val from: String,
    val platform: String,
    @Json(name = "balloon_position")
    val balloonPosition: Int?
)
