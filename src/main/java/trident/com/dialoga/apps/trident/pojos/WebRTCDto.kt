/*
 * Concrete sdp and type payload; @Transient keeps the raw SessionDescription out of Gson output.
 */
package trident.com.dialoga.apps.trident.pojos

import org.webrtc.SessionDescription

data class WebRTCDto(@Transient private val _sessionDescription: SessionDescription) :
    WebRTC(_sessionDescription) {
}
