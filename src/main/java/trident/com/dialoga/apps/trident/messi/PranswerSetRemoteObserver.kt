/*
 * Observer for the first pranswer, set before the call connects. Only a successful set of the
 * remote description moves the call on, through startRemoteCalling; failures are only logged and
 * the call stays in its current state.
 */
package trident.com.dialoga.apps.trident.messi

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class PranswerSetRemoteObserver(private val call: OutgoingMessiCall) : SdpObserver {
    override fun onCreateSuccess(sdp: SessionDescription?) {
        call.logger.logWarning(OutgoingMessiCall.TAG, "onCreateSuccess $sdp")
    }

    override fun onSetSuccess() {
        call.logger.logWarning(OutgoingMessiCall.TAG, "onSetSuccess")
        call.startRemoteCalling()
    }

    override fun onCreateFailure(error: String?) {
        call.logger.logWarning(OutgoingMessiCall.TAG, "onCreateFailure $error")
    }

    override fun onSetFailure(error: String?) {
        call.logger.logWarning(OutgoingMessiCall.TAG, "onSetFailure $error")
    }
}
