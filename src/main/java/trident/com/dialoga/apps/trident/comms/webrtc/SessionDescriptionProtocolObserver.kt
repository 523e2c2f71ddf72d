/*
 * Handles the results of WebRTC description operations for one connection: a created description
 * goes to the call and is then set as the local description. Failures to create or set a
 * description are only logged, and the call is not told of them.
 */
package trident.com.dialoga.apps.trident.comms.webrtc

import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.MessiCall

internal class SessionDescriptionProtocolObserver(
    private val call: MessiCall?,
    private val peerConnection: PeerConnection?,
    private val logger: LoggerApi
) : SdpObserver {


    override fun onCreateFailure(s: String) {
        logger.logWarning(TAG,"onCreateFailure")
    }

    /**
     * Passes itself as the observer, so the outcome of setLocalDescription arrives in onSetSuccess
     * or onSetFailure.
     */
    override fun onCreateSuccess(sdp: SessionDescription) {
        logger.logWarning(TAG,"onCreateSuccess")
        call?.onSessionDescriptionCreated(sdp)
        peerConnection?.setLocalDescription(this, sdp)
    }

    override fun onSetFailure(s: String) {
        logger.logWarning(TAG,"onSetFailure: $s")

    }

    override fun onSetSuccess() {
        logger.logWarning(TAG,"onSetSuccess")
    }

    companion object {
        private const val TAG = "SDP_Observer"
    }
}
