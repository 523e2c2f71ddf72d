/*
 * Gson model of TURN credentials. host also reads url or urls, password also reads credential, and
 * each field defaults to an empty string.
 */
package app.dialoga.io.hallesKit.webRTC.model

import com.google.gson.annotations.SerializedName

data class TurnCredentials(
    @SerializedName("host", alternate = ["url", "urls"])
    val host: String = "",
    @SerializedName("username")
    val username: String = "",
    @SerializedName("password", alternate = ["credential"])
    val password: String = "",
)
