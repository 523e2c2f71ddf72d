/*
 * Holds start, accept and end values, parsed by Moshi; only accept may be null or absent.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsHistoryEvents(
    val start: Long,
    val accept: Long?,
    val end: Long
)
