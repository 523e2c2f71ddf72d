/*
 * Parses a new-peer event into the participant, its JSEP session data and the TURN credentials.
 * The getCredentials method chooses which credential list to use.
 */
package app.dialoga.io.hallesKit.video.model.response

import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials
import app.dialoga.io.hallesKit.webRTC.model.WebRTCData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class NewPeerResponse(
    @SerializedName("peerData") val participant: HallesParticipantResponse = HallesParticipantResponse(),
    @SerializedName("JSEP") val webRTCData: WebRTCData = WebRTCData(),
    @SerializedName("turn") val turn: TurnCredentials,
    @SerializedName("turnServers",) val turnServers: List<TurnCredentials>?
) {
    companion object {
        /**
         * An empty list gives null, and elements after the first are ignored.
         */
        fun getNewPeerResponse(data: List<Any?>): NewPeerResponse? = data.takeIf { data.isNotEmpty() }?.let {
            Gson().fromJson(data.first().toString(), TypeToken.get(NewPeerResponse::class.java))
        }
    }

    fun getCredentials(): List<TurnCredentials> {
        // Prefers the turnServers list. When it is null or empty, for example [], it falls back to
        // a one-item list holding turn.
        return turnServers?.takeIf { it.isNotEmpty() } ?: listOf(turn)
    }
}
