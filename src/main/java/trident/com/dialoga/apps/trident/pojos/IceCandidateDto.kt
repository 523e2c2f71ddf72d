/*
 * Flattens a WebRTC IceCandidate into three Gson fields: its sdp text, sdpMid and sdpMLineIndex.
 * They are copied once at construction, and the transient source object itself is not serialized.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName
import org.webrtc.IceCandidate

data class IceCandidateDto(
        @Transient
        private val _iceCandidate: IceCandidate
) {

    @SerializedName("iceCandidate")
    private val iceCandidate: String = _iceCandidate.sdp
    @SerializedName("sdpMid")
    private val sdpMid: String = _iceCandidate.sdpMid
    @SerializedName("sdpMLineIndex")
    private val sdpMLineIndex: Int = _iceCandidate.sdpMLineIndex

}
