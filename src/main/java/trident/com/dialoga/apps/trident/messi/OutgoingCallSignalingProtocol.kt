/*
 * Names the emits for placing a call by id and destination, for sending its SDP offer, for
 * cancelling and for hanging up.
 */
package trident.com.dialoga.apps.trident.messi

import org.webrtc.SessionDescription

/** Signalling of an outgoing call. */
internal interface OutgoingCallSignalingProtocol {
    fun emitTryOutgoingCall(callId: Long, destination: String)

    fun emitOutgoingCallOffer(destination: String, callId: Long, rtcSessionDescription: SessionDescription)

    fun emitCancel()

    fun emitHangUpOutgoingCall()
}
