/*
 * Gson-serializable call-accept message. Its constructor properties are @Transient, so only the
 * "webrtc" object built in init is serialized with the UserMessage fields.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import java.util.regex.Pattern

/**
 * Matches the "typ relay" token that marks relay candidates in an ICE candidate line.
 */
val relayPattern: Pattern = Pattern.compile("typ relay")

data class AcceptCallMessage(
        @Transient private val _user: User,
        @Transient private val _iceCandidates: ArrayList<IceCandidate>,
        @Transient private val _sessionDescription: SessionDescription
) : UserMessage(_user) {

    @SerializedName("webrtc")
    private val webRTC:IceCandidatesDto
    init {
        webRTC = IceCandidatesDto(_iceCandidates,_sessionDescription)
    }

}
