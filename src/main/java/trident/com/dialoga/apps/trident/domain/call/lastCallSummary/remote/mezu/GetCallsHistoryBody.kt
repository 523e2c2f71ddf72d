/*
 * Moshi model of one call-history page: a required calls list plus nullable next and previous
 * strings.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsHistoryBody(
    @Json(name = "calls")
    val calls: List<GetCallsHistoryCall>,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?
)
