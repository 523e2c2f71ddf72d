/*
 * Declares the ICE, renegotiation and connection events a listener receives from a peer
 * connection.
 */
package trident.com.dialoga.apps.trident.comms.webrtc

import org.webrtc.IceCandidate

internal interface PeerConnectionListener {
    fun onIceCandidate(iceCandidate: IceCandidate)
    fun onRenegotiationNeeded()
    fun onIceGatheringComplete()
    fun onConnected()
}
