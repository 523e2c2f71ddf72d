/*
 * Holds list, registry and retry integers, a last result and a scheduled telephone. Of these
 * fields, only scheduledDate may be null.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetStormCallDetailsContactDetail(
    val list: Int,
    val registry: Int,
    val retry: Int,
    val lastResult: String,
    @Json(name = "scheduledDate")
    val scheduledDate: Long?,
    @Json(name = "scheduledTelephone")
    val scheduledTelephone: String
)
