/*
 * Moshi model for a reply holding a success flag and a GetCallsData payload, both defaulted when
 * absent.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnGetCallsResponse(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "data")
    val data: GetCallsData = GetCallsData()
)
