/*
 * Wraps the calls response body; a missing body key yields an empty GetCallsDataBody.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCallsData(
    @Json(name = "body") val body: GetCallsDataBody = GetCallsDataBody()
)
