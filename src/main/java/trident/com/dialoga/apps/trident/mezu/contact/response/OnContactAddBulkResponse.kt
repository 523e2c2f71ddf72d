/*
 * The top-level reply to a bulk contact add: a success flag, an action string and the
 * affected-contacts data. Each field has a default that is used when its JSON key is missing.
 */
package trident.com.dialoga.apps.trident.mezu.contact.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class OnContactAddBulkResponse(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "action")
    val action: String = "",
    @Json(name = "data")
    val data: OnContactAddBulkEventData = OnContactAddBulkEventData(),
)
