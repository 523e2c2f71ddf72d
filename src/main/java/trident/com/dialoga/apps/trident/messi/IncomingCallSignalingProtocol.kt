/*
 * Names the emits for answering with local ICE candidates and an SDP, for declining, for hanging
 * up, and for asking whether the call with a given uid was attended.
 */
package trident.com.dialoga.apps.trident.messi

import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

/** Signalling of an incoming call. */
internal interface IncomingCallSignalingProtocol {
    fun emitAcceptCall(candidateIceCandidateList: ArrayList<IceCandidate>, sdp: SessionDescription)

    fun emitDeclineCall()

    fun emitHangUpIncomingCall()

    fun emitHasCallBeenAttended(uid: String)
}
