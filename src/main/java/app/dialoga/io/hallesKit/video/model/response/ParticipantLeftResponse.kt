/*
 * Holds the details of a participant-left event, parsed with Gson from the string form of the
 * payload's first element, with null for an empty payload.
 */
package app.dialoga.io.hallesKit.video.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class ParticipantLeftResponse {

    /**
     * Gson writes these fields by reflection, so keys present in the JSON replace the defaults and
     * missing keys keep them. The private setters stop other code from changing the values.
     */
    @SerializedName("clientId") val clientId: String = ""
    @SerializedName("peerSessionId") var peerSessionId: Long = 0
        private set
    @SerializedName("remainingUsers") var remainingUsers: Long = 0
        private set
    @SerializedName("roomUserId") var roomUserId: Long = 0
        private set

    companion object {
        fun getParticipantLeftResponse(data: List<Any?>): ParticipantLeftResponse? {
            return data.takeIf { it.isNotEmpty() }?.let {
                Gson().fromJson(
                    it.first().toString(),
                    TypeToken.get(ParticipantLeftResponse::class.java)
                )
            }
        }
    }

}
