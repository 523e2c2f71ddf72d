/*
 * Gson payload with two private strings, serialized under the keys "userId" and "duid".
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

data class HangUpMessage(
        @SerializedName("userId") private val userId: String,
        @SerializedName("duid") private val duid: String,
)
