/*
 * Top-level calls-history reply: a required success flag plus optional data.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsHistoryResponse(
    val success: Boolean,
    val data: GetCallsHistoryData?,
)
