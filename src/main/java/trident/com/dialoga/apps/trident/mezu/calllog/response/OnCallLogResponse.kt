/*
 * Moshi model with a uid, a success flag and call media data, each taking its default when its
 * JSON key is absent.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnCallLogResponse(
    @Json(name = "uid")
    val uid: String = "",
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "call")
    val callMediaData: CallMediaData = CallMediaData()
)
