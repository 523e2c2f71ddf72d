/*
 * Target of an outgoing call, which Gson writes under the keys "service" and "ani".
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

data class OutgoingCallHandles(
        @SerializedName("service")
        val destination: String,
        @SerializedName("ani")
        val ani : Long
)
