/*
 * Holds one device's type code, which defaults to -1 when JSON omits deviceType.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class GetCallsCallDevice(
    @Json(name="deviceType")
    val deviceType: Int = -1,
)
