/*
 * Wraps a screen-sharing peer connection that is only created by initPeer. Control calls such as
 * offer, remote SDP, mute, bitrate and capture are passed to that connection, and its callbacks
 * are passed on to the two delegates. initPeer must run first, because every other call goes
 * through a nullable reference and does nothing until then. Video muting is not supported here.
 */
package app.dialoga.io.hallesKit.video.call.peer

import android.content.Context
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.webRTC.model.SDPType
import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials
import app.dialoga.io.hallesKit.webRTC.model.WebRTCData
import app.dialoga.io.hallesKit.webRTC.peerConnection.LocalScreenSharingVideoPeerConnection
import org.webrtc.IceCandidate
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoCapturer
import org.webrtc.VideoTrack

class ScreenSharingVideoPeer(
    private val context: Context,
    private val peerConnectionFactory: PeerConnectionFactory
) : VideoPeerProtocol, VideoPeerConnectionDelegate, ScreenSharingPeerConnectionDelegate {

    /**
     * Stays null until initPeer runs. Before then, each forwarding call below quietly does
     * nothing, and the Boolean queries return false.
     */
    private var peerConnection: LocalScreenSharingVideoPeerConnection? = null
    var delegate: VideoPeerDelegate? = null
    var screenDelegate: ScreenSharingPeerDelegate? = null
    override fun initPeer(
        credentials: List<TurnCredentials>,
        hasVideo: Boolean,
        localVideoTrack: VideoTrack?
    ) {
        // Calling initPeer again once a connection exists does nothing, so credentials passed in
        // later calls are ignored.
        if (peerConnection == null) {
            // This object is passed twice because it implements both connection delegate
            // interfaces.
            peerConnection = LocalScreenSharingVideoPeerConnection(
                context,
                peerConnectionFactory,
                hasVideo,
                this,
                this,
            )
            // The connection is first built from the TURN credentials, and then its media senders
            // are created.
            peerConnection?.let { peer ->
                peer.createPeerConnection(credentials)
                peer.createMediaSenders()
            }
        }
    }

    /**
     * Always reports video as unmuted, and the two video mute methods below do nothing.
     */
    override fun isVideoMuted(): Boolean = false

    override fun muteVideo() { }

    override fun unmuteVideo() { }
    override fun isMuted(): Boolean = this.peerConnection?.isMuted() ?: false

    override fun mute() {
        this.peerConnection?.mute()
    }

    override fun unmute() {
        this.peerConnection?.unmute()
    }

    override fun createOffer() {
        this.peerConnection?.createOffer()
    }

    fun getLocalVideoTrack() : VideoTrack? {
        return this.peerConnection?.localVideoTrack
    }

    /**
     * Returns false when no connection has been created yet.
     */
    override fun toggleAudioMute(): Boolean = this.peerConnection?.toggleLocalMute() ?: false

    override fun setRemoteAnswer(description: WebRTCData) {
        this.peerConnection?.setRemoteAnswer(description)
    }

    override fun setRemoteOffer(description: WebRTCData) {
        this.peerConnection?.setRemoteOffer(description)
    }

    override fun stop() {
        this.peerConnection?.closePeerConnection()
    }

    override fun peerConnection(newICECandidate: IceCandidate) {
       delegate?.peerDidGenerateCandidate(newICECandidate)
    }

    /**
     * Only the SDP text is passed on; the type argument is dropped.
     */
    override fun peerConnectionAnswer(sdp: String, type: SDPType) {
        delegate?.peerDidGenerateAnswer(sdp)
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

    override fun peerConnectionDidReceiveRemote(mediaStream: HallesMediaStream) {
        delegate?.peerDidReceiveRemote(mediaStream)
    }

    override fun peerConnectionICEGatheringComplete() {
        delegate?.peerDidCompleteICEGathering()
    }

    override fun peerConnectionOffer(sdp: String, type: SDPType) {
        delegate?.peerDidGenerateOffer(sdp = sdp)
    }

    /**
     * Has no effect unless initPeer has already created the connection.
     */
    fun setupCapturer(videoCapturer: VideoCapturer) {
        this.peerConnection?.startScreenShare(videoCapturer)
    }

    /**
     * Goes to screenDelegate rather than delegate, so a listener set only on delegate never
     * receives the local screen stream.
     */
    override fun peerConnectionDidReceiveLocalScreen(videoTrack: HallesMediaStream) {
        this.screenDelegate?.peerDidReceiveLocalScreen(videoTrack)
    }
    fun setBitrate(bitRate: Int, frameRate: Int) {
        this.peerConnection?.setBitrate(bitRate, frameRate)
    }
}
