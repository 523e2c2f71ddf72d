/*
 * SDP message filled by Gson; outside code can only read sdp and type.
 */
package app.dialoga.io.hallesKit.webRTC.model

import com.google.gson.annotations.SerializedName

class WebRTCData {
    @SerializedName("sdp")
    var sdp: String? = null
        private set

    @SerializedName("type")
    var type: String? = null
        private set
}
