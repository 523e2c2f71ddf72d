/*
 * Wraps a LocalVideoPeerConnection so callers can drive signaling, muting and camera control
 * through the VideoPeerProtocol and CameraControling interfaces. Commands go down: each method
 * forwards to the connection if one exists and otherwise does nothing, while boolean queries fall
 * back to false. Events come up: the connection reports offers, answers, ICE candidates,
 * connection state, errors and streams to this object as its VideoPeerConnectionDelegate, and each
 * one is passed on to the optional delegate. initPeer must run first, because until then every
 * command is a no-op.
 */
package app.dialoga.io.hallesKit.video.call.peer

import android.content.Context
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.webRTC.model.SDPType
import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials
import app.dialoga.io.hallesKit.webRTC.model.WebRTCData
import app.dialoga.io.hallesKit.webRTC.peerConnection.LocalVideoPeerConnection
import org.webrtc.IceCandidate
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoTrack

class LocalVideoPeer(
    private val context: Context,
    private val peerConnectionFactory: PeerConnectionFactory
) : VideoPeerProtocol, VideoPeerConnectionDelegate, CameraControling {

    /**
     * Null until initPeer builds it. stop closes it but keeps the reference, so a later initPeer
     * will not build a new one.
     */
    private var videoPeerConnection: LocalVideoPeerConnection? = null
    /**
     * Receives the relayed events; while it is unset, every event from the connection is dropped.
     */
    var delegate: VideoPeerDelegate? = null
    override fun setRemoteOffer(description: WebRTCData) {
        videoPeerConnection?.setRemoteOffer(description)
    }

    override fun createOffer() {
        videoPeerConnection?.createOffer()
    }

    override fun setRemoteAnswer(description: WebRTCData) {
        videoPeerConnection?.setRemoteAnswer(description)
    }

    override fun stop() {
        videoPeerConnection?.closePeerConnection()
    }

    override fun mute() {
        videoPeerConnection?.mute()
    }

    override fun muteVideo() {
        videoPeerConnection?.muteVideo()
    }

    override fun isMuted(): Boolean {
        return videoPeerConnection?.isMuted ?: false
    }

    override fun isVideoMuted(): Boolean {
        return videoPeerConnection?.isVideoMuted ?: false
    }

    /**
     * Only the first call creates the connection, and later calls change nothing even with other
     * credentials or hasVideo. The peer connection is set up with the credentials before
     * createMediaSenders runs.
     */
    override fun initPeer(credentials: List<TurnCredentials>, hasVideo: Boolean, localVideoTrack: VideoTrack?) {
        if (videoPeerConnection == null) {
            // Passing this as the connection's delegate is what routes the connection's callbacks
            // into the methods below.
            videoPeerConnection =
                LocalVideoPeerConnection(context, peerConnectionFactory, hasVideo, this)
            videoPeerConnection?.createPeerConnection(credentials)
            videoPeerConnection?.createMediaSenders()
        }
    }

    override fun toggleAudioMute(): Boolean {
        return videoPeerConnection?.toggleLocalMute() ?: false
    }

    override fun useFrontCamera() {
        videoPeerConnection?.useFrontCamera()
    }

    override fun useBackCamera() {
        videoPeerConnection?.useBackCamera()
    }

    override fun isFrontFacingCameraActive(): Boolean {
        return videoPeerConnection?.isFrontFacingCameraActive ?: false
    }

    override fun isBackFacingCameraActive(): Boolean {
        return videoPeerConnection?.isBackFacingCameraActive ?: false
    }

    override fun isLocalCameraActive(): Boolean {
        return videoPeerConnection?.isLocalCameraActive ?: false
    }

    override fun toggleVideoCapture() {
        videoPeerConnection?.toggleVideoCapture()
    }

    override fun unmute() {
        videoPeerConnection?.unmute()
    }

    override fun unmuteVideo() {
        videoPeerConnection?.unmuteVideo()
    }

    /**
     * Null before initPeer, or whenever the connection itself holds no local track.
     */
    val localVideoTrack: VideoTrack?
        get() = videoPeerConnection?.localVideoTrack


    /**
     * The SDP type is not forwarded, so the delegate tells offers from answers only by which
     * method fires.
     */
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

    override fun peerConnectionDidReceiveRemote(mediaStream: HallesMediaStream) {
        delegate?.peerDidReceiveRemote(mediaStream)
    }
    /**
     * Forwards the bitrate and frame rate to the connection; does nothing before initPeer.
     */
    fun setBitrate(
        bitRate: Int,
        frameRate: Int
    ) {
        videoPeerConnection?.setBitrate(bitRate, frameRate)
    }
}
