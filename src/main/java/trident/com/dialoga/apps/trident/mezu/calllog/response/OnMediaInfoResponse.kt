package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Here "data" maps to callMediaData, and missing keys take these defaults.
 */
@JsonClass(generateAdapter = true)
data class OnMediaInfoResponse(
    @Json(name = "userId")
    val userId: String = "",
    @Json(name = "data")
    val callMediaData: CallMediaData = CallMediaData()
)
