/*
 * Holds one transfer event read from JSON: the required sender, action, timestamp and operator
 * flag, plus an optional target and accepting party, each under a JSON key of the same name.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class MezuWidgetTransfer(
    @Json(name = "from") val from: String,
    @Json(name = "to") val to: String?,
    @Json(name = "action") val action: String,
    @Json(name = "tms") val tms: Long,
    @Json(name = "isOperator") val isOperator: Boolean,
    @Json(name = "acceptedBy") val acceptedBy: String?
)
