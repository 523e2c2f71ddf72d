package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

/** The called service and the caller's number of an incoming call push; ani is text, as the call service's ORIGIN_DESCRIPTION extra reads it. */
data class IncomingCallHandles(
        @SerializedName("service")
        val destination: String,
        @SerializedName("ani")
        val ani: String
)
