/*
 * Holds the local side's deviceType, parsed by Moshi; a null or absent value becomes null.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsHistoryLocal(
    @Json(name = "deviceType") val deviceType: Int?,
)
