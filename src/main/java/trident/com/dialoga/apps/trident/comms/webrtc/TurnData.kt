/*
 * Holds a host, username and password that Gson reads from JSON keys of the same names.
 */
package trident.com.dialoga.apps.trident.comms.webrtc

import com.google.gson.annotations.SerializedName

data class TurnData(
    @SerializedName("host") val host: String,
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
