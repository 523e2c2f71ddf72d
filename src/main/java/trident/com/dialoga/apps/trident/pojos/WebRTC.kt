/*
 * Flattens a SessionDescription into the serialized fields sdp and type.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName
import org.webrtc.SessionDescription

abstract class WebRTC(description: SessionDescription) {
    @SerializedName("sdp")
    val sdp: String = description.description
    @SerializedName("type")
    val sdpType: String = description.type.canonicalForm()
}
