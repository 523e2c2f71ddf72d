/*
 * Deserializes one participant's state from an event payload and maps its flags to a
 * ParticipantType. Keys missing from the JSON keep the defaults set here, because Gson can call
 * the class's no-arg constructor.
 */
package app.dialoga.io.hallesKit.video.model.response

import app.dialoga.io.hallesKit.video.model.client.ParticipantType
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class HallesParticipantResponse {

    @SerializedName("username") val username: String = ""
    @SerializedName("audioMute") val isMuted: Boolean = false
    @SerializedName("peerSessionId") val peerSessionId: Long = 0
    @SerializedName("rtp") val rtp: Boolean = false
    @SerializedName("color") val color: String = ""
    @SerializedName("sipCall") val sipCall: Boolean = false
    @SerializedName("supervisor") val supervisor: Boolean = false
    @SerializedName("time") val time: HallesParticipantTime? = null
    /**
     * An explicit JSON null sets this to null despite the false default, so callers must handle
     * null as well as true and false.
     */
    @SerializedName("screenSharing") val screenSharing: Boolean? = false
    @SerializedName("video") val video: Boolean = false

    companion object {
        /**
         * An empty list gives null, and only the first element's text is parsed.
         */
        fun getHallesParticipantResponse(data: List<Any?>): HallesParticipantResponse? = data.takeIf { data.isNotEmpty() }?.let {
            Gson().fromJson(data.first().toString(), TypeToken.get(HallesParticipantResponse::class.java))
        }
    }

    fun getParticipantType(): ParticipantType {
        // The order of checks settles overlaps: a participant flagged as both supervisor and
        // sipCall becomes SUPERVISOR, and one with neither flag becomes USER.
        return when {
            supervisor -> ParticipantType.SUPERVISOR
            sipCall -> ParticipantType.SIP
            else -> ParticipantType.USER
        }
    }

}
