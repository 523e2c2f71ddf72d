/*
 * Holds talk and total durations, parsed by Moshi; a missing or null value fails parsing.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsHistoryDuration(
    val talk: Long,
    val total: Long
)
