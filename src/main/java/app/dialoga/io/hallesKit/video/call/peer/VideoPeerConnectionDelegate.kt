/*
 * Callbacks a peer connection raises for ICE candidates, SDP offers and answers with their type,
 * connection state, errors, and local or remote media. ScreenSharingVideoPeer implements these and
 * passes each one on to VideoPeerDelegate.
 */
package app.dialoga.io.hallesKit.video.call.peer

import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.webRTC.model.SDPType
import org.webrtc.IceCandidate

interface VideoPeerConnectionDelegate {

    fun peerConnection(newICECandidate: IceCandidate)

    fun peerConnectionAnswer(sdp: String, type: SDPType)

    fun peerConnectionConnected()

    fun peerConnectionDisconnected()

    fun peerConnectionDidError(error: Error)

    fun peerConnectionDidReceiveLocal(videoTrack: HallesMediaStream)

    fun peerConnectionDidReceiveRemote(mediaStream: HallesMediaStream)

    fun peerConnectionICEGatheringComplete()

    fun peerConnectionOffer(sdp: String, type: SDPType)

}
