/*
 * Moshi wrapper for a JSON object whose body key holds one call-history page.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsHistoryData(
    @Json(name = "body")
    val body: GetCallsHistoryBody
)
