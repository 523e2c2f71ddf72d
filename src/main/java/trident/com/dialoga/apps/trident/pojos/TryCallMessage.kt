/*
 * JSON payload carrying userId, duid and the call to try, each under a key of the same name.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

data class TryCallMessage(
    @SerializedName("userId") val userId: String,
    @SerializedName("duid") val duid: String,
    @SerializedName("call") val call: TryCallMessageCall
)
