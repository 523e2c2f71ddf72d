/*
 * Moshi-parsed record of seven optional values; every field may be null, and cancelled defaults to
 * false when absent while the rest default to null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsCallFCR(
    @Json(name = "output_sentence") val outputSentence: String? = null,
    @Json(name = "user_id") val userID: String? = null,
    @Json(name = "request_id") val requestID: String? = null,
    @Json(name = "cancelled") val cancelled: Boolean? = false,
    @Json(name = "endpoint") val endpoint: String? = null,
    @Json(name = "usage_json") val usageJSON: String? = null,
    @Json(name = "finish_reason") val finishReason: String? = null
)
