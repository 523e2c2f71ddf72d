/*
 * Serializes a session description, passed through WebRTC, along with a filtered list of ICE
 * candidates under "candidates", each wrapped as an IceCandidateDto.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

data class IceCandidatesDto(
        @Transient
        private val _iceCandidates: ArrayList<IceCandidate>,
        @Transient
        private val _sessionDescription: SessionDescription
): WebRTC(_sessionDescription) {
    @SerializedName("candidates")
    private val iceCandidates: List<IceCandidateDto> = arrayListOf<IceCandidateDto>().apply {
        _iceCandidates.forEach { ice ->
            if (relayPattern.matcher(ice.sdp).find()) {
                add(IceCandidateDto(ice))
            }
        }
    }
}
