/*
 * Holds the body of a question reply: the output sentence, user and request ids, a cancelled flag,
 * the endpoint, the usage text and the finish reason, each mapped to its snake_case JSON key.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null, so a reply that omits any of the seven keys, or sends null for one,
 * is rejected when read.
 */
@JsonClass(generateAdapter = true)
class LLMQuestionResponseDataBody(
    @Json(name = "output_sentence")
    val outputSentence: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "request_id")
    val requestId: String,
    @Json(name = "cancelled")
    val cancelled: Boolean,
    @Json(name = "endpoint")
    val endpoint: String,
    @Json(name = "usage_json")
    val usageJSON: String,
    @Json(name = "finish_reason")
    val finishReason: String
)
