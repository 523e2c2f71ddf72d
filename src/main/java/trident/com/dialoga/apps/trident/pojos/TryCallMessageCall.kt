/*
 * Call details: the service string and a numeric ani, under keys of those names.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

data class TryCallMessageCall(
    @SerializedName("service") val service: String,
    @SerializedName("ani") val ani: Long
)
