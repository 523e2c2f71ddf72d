/*
 * Lists the emits that both call directions need. These are hold, unhold and DTMF, each tagged
 * with a CallType, then logout, then renegotiation, which takes a call id and destination and
 * sends a session description as an offer.
 */
package trident.com.dialoga.apps.trident.messi

import org.webrtc.SessionDescription
import trident.com.dialoga.apps.trident.comms.sockets.CallType

/** Signalling shared by incoming and outgoing calls. */
internal interface CallSignalingProtocol {
    fun emitHold(callType: CallType)

    fun emitUnhold(callType: CallType)

    fun emitDtmf(tone: String, callType: CallType)

    fun emitLogout()

    fun emitTryRenegotiation(callId: Long, destination: String)

    fun emitRenegotiationOffer(destination: String, callId: Long, rtcSessionDescription: SessionDescription)

    fun emitRenegotiationCallOffer(destination: String, callId: Long, rtcSessionDescription: SessionDescription)
}
