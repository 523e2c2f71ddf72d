/*
 * Observer for a pranswer set while the call is already connected, in reply to a renegotiation
 * offer. Every callback only logs through the call's logger under OutgoingMessiCall's tag and
 * changes no call state.
 */
package trident.com.dialoga.apps.trident.messi

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class PranswerConnectedObserver(private val call: OutgoingMessiCall) : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription?) {
        call.logger.logWarning(OutgoingMessiCall.TAG, "onCreateSuccess $sdp")
    }

    override fun onSetSuccess() {
        call.logger.logWarning(OutgoingMessiCall.TAG, "onSetSuccess")
    }

    override fun onCreateFailure(error: String?) {
        call.logger.logWarning(OutgoingMessiCall.TAG, "onCreateFailure $error")
    }

    override fun onSetFailure(error: String?) {
        call.logger.logWarning(OutgoingMessiCall.TAG, "onSetFailure $error")
    }
}
