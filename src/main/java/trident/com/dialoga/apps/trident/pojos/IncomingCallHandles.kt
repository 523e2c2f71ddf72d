package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

/** The called service and the caller's number of an incoming call push (like OutgoingCallHandles). */
data class IncomingCallHandles(
        @SerializedName("service")
        val destination: String,
        @SerializedName("ani")
        val ani: Long
)
