/*
 * Moshi model for the reply body; each @Json name maps a snake_case key to a camelCase property.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All seven properties are non-null, so parsing fails when any key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class LLMQuestionTranscriptionDataBody (
    @Json(name = "output_sentence") val outputSentence: String,
    @Json(name = "user_id") val userId: String,
    @Json(name = "request_id") val requestId: String,
    @Json(name = "cancelled") val cancelled: Boolean,
    @Json(name = "endpoint") val endpoint: String,
    @Json(name = "usage_json") val usageJson: String,
    @Json(name = "finish_reason") val finishReason: String
)
