/*
 * Holds the local and remote device entries, parsed by a Moshi-generated adapter; neither entry
 * may be null or missing.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsHistoryDevices(
    val local: GetCallsHistoryLocal,
    val remote: GetCallsHistoryRemote
)
