/*
 * Peer-level events that reach the caller. Unlike the connection callbacks, SDP arrives here as a
 * plain string with no type.
 */
package app.dialoga.io.hallesKit.video.call.peer

import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import org.webrtc.IceCandidate

interface VideoPeerDelegate {

    fun peerDidCompleteICEGathering()

    fun peerDidDisconnect()

    fun peerDidError(error: Error)

    fun peerDidGenerateAnswer(sdp: String)

    fun peerDidGenerateCandidate(candidate: IceCandidate)

    fun peerDidGenerateOffer(sdp: String)

    fun peerDidReceiveLocal(track: HallesMediaStream)

    fun peerDidReceiveRemote(track: HallesMediaStream)

    fun peerDidStart()

}
