/*
 * Does the same job as LocalVideoPeer for a remote participant, wrapping a
 * RemoteVideoPeerConnection that is built from the peer connection factory alone, with no context
 * and no camera controls. Signaling and mute commands are forwarded once initPeer has created the
 * connection and are no-ops before that, and queries then return false. Connection events come
 * back through VideoPeerConnectionDelegate and are passed unchanged to the optional delegate,
 * except that the SDP type is dropped.
 */
package app.dialoga.io.hallesKit.video.call.peer

import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.webRTC.model.SDPType
import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials
import app.dialoga.io.hallesKit.webRTC.model.WebRTCData
import app.dialoga.io.hallesKit.webRTC.peerConnection.RemoteVideoPeerConnection
import org.webrtc.IceCandidate
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoTrack

class RemoteVideoPeer(
    private val peerConnectionFactory: PeerConnectionFactory
) : VideoPeerProtocol, VideoPeerConnectionDelegate {

    var delegate: VideoPeerDelegate? = null
    /**
     * Created once by initPeer and never cleared, so a call to stop does not allow a new
     * connection to be built later.
     */
    private var peerConnection: RemoteVideoPeerConnection? = null

    /**
     * Repeat calls keep the first connection and ignore any new credentials or hasVideo value.
     */
    override fun initPeer(credentials: List<TurnCredentials>, hasVideo: Boolean, localVideoTrack: VideoTrack?) {
        // Se não tiver PeerConnection, cria novo
        if (peerConnection == null) {
            peerConnection = RemoteVideoPeerConnection(peerConnectionFactory, hasVideo, this)
            peerConnection?.createPeerConnection(credentials)
            peerConnection?.createMediaSenders()
        }
    }

    override fun createOffer() {
        peerConnection?.createOffer()
    }

    override fun setRemoteAnswer(description: WebRTCData) {
        peerConnection?.setRemoteAnswer(description)
    }

    override fun setRemoteOffer(description: WebRTCData) {
        peerConnection?.setRemoteOffer(description)
    }

    override fun stop() {
        peerConnection?.closePeerConnection()
    }

    override fun toggleAudioMute(): Boolean {
        return peerConnection?.toggleLocalMute() ?: false
    }

    override fun isMuted(): Boolean {
        // Unlike on the local peer, the mute state here is read through methods on the connection
        // rather than properties.
        return peerConnection?.isMuted() ?: false
    }

    override fun isVideoMuted(): Boolean {
        return peerConnection?.isVideoMuted() ?: false
    }

    override fun mute() {
        peerConnection?.mute()
    }

    override fun muteVideo() {
        peerConnection?.muteVideo()
    }


    override fun unmute() {
        peerConnection?.unmute()
    }

    override fun unmuteVideo() {
        peerConnection?.unmuteVideo()
    }


    override fun peerConnectionOffer(
        sdp: String,
        type: SDPType
    ) {
        delegate?.peerDidGenerateOffer(sdp)
    }

    override fun peerConnectionAnswer(
        sdp: String,
        type: SDPType
    ) {
        delegate?.peerDidGenerateAnswer(sdp)
    }

    override fun peerConnection(newICECandidate: IceCandidate) {
        delegate?.peerDidGenerateCandidate(newICECandidate)
    }

    override fun peerConnectionICEGatheringComplete() {
        delegate?.peerDidCompleteICEGathering()
    }

    override fun peerConnectionConnected() {
        delegate?.peerDidStart()
    }

    override fun peerConnectionDisconnected() {
        delegate?.peerDidDisconnect()
    }

    override fun peerConnectionDidError(error: Error) {
        delegate?.peerDidError(error)
    }

    override fun peerConnectionDidReceiveLocal(videoTrack: HallesMediaStream) {
        delegate?.peerDidReceiveLocal(videoTrack)
    }

    /**
     * Passes the stream to peerDidReceiveRemote; if no delegate is set, the stream is lost.
     */
    override fun peerConnectionDidReceiveRemote(videoTrack: HallesMediaStream) {
        delegate?.peerDidReceiveRemote(videoTrack)
    }
}
