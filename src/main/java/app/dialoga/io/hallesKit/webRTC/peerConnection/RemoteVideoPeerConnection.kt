/*
 * Runs one WebRTC peer connection that relays only through TURN servers, and exchanges offers and
 * answers through a delegate that carries signaling. createPeerConnection must run first, because
 * every other method goes through the nullable peerConnection and quietly does nothing until it
 * exists and again after closePeerConnection. An outgoing call runs createOffer and then
 * setRemoteAnswer, while an incoming call runs setRemoteOffer, which creates the answer by itself.
 * SDP strings, ICE candidates, remote streams and connection changes all reach the delegate from
 * the observer callbacks. The mute helpers work on received tracks, and the camera helpers work on
 * sent tracks.
 */
package app.dialoga.io.hallesKit.webRTC.peerConnection

import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.video.call.peer.VideoPeerConnectionDelegate
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.webRTC.model.SDPType
import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials
import app.dialoga.io.hallesKit.webRTC.model.WebRTCData

import org.webrtc.AudioTrack
import org.webrtc.CapturerObserver
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.VideoFrame
import org.webrtc.VideoSource

/**
 * The instance registers itself as the observer of the connection it creates, so the delegate
 * callbacks below run on the thread the WebRTC library calls from. When delegate is null, results
 * and errors are only logged.
 */
class RemoteVideoPeerConnection(
    private val peerConnectionFactory: PeerConnectionFactory,
    private val hasVideo: Boolean,
    var delegate: VideoPeerConnectionDelegate?,
) : PeerConnection.Observer, CapturerObserver {

    /**
     * Used as the only stream id when the local audio track is added in createMediaSenders.
     */
    private val mediaStreamId: String = "ARDAMS"
    private val audioTrackId: String = "ARDAMSa0"

    /**
     * It is null before createPeerConnection and again after closePeerConnection. Because every
     * use goes through a safe call, methods called in those states return without any effect or
     * error.
     */
    private var peerConnection: PeerConnection? = null
    private var videoSource: VideoSource? = null


    companion object {
        private const val TAG = "RemoteVideoPeerConnection"
    }

    /**
     * Runs only after a remote offer has been set, through setRemoteOffer. The answer SDP goes to
     * the delegate before setLocalDescription is tried, so the remote side may already have the
     * answer when a later set failure reaches the delegate through peerConnectionDidError.
     */
    private fun createAnswer() {
        val mediaConstraints = getMediaConstraints(hasVideo)
        this.peerConnection?.createAnswer(object : SdpObserver {
            override fun onCreateSuccess(session: SessionDescription?) {
                session?.let {
                    this@RemoteVideoPeerConnection.delegate?.peerConnectionAnswer(it.description, SDPType.ANSWER)
                }
                this@RemoteVideoPeerConnection.peerConnection?.setLocalDescription(object : SdpObserver {
                    override fun onCreateSuccess(session: SessionDescription?) {}

                    override fun onSetSuccess() {}

                    override fun onCreateFailure(error: String?) {
                        Logger.log(TAG, "onCreateFailure 7 $error")
                    }

                    override fun onSetFailure(error: String?) {
                        Logger.log(TAG, "onSetFailure 8 $error")
                        this@RemoteVideoPeerConnection.delegate?.peerConnectionDidError(Error(error))
                    }
                }, session)
            }
            override fun onSetSuccess() {}
            override fun onCreateFailure(error: String?) {
                Logger.log(TAG, "onCreateFailure 9 $error")
                this@RemoteVideoPeerConnection.delegate?.peerConnectionDidError(Error(error))
            }
            override fun onSetFailure(error: String?) {
                Logger.log(TAG,"onSetFailure 10 $error")
            }
        }, mediaConstraints)
    }

    /**
     * Senders are removed and the event log is stopped before close, and dispose comes after
     * close. Setting the field to null makes a second call, and every later call, a no-op.
     */
    fun closePeerConnection() {
        Logger.log(TAG, "closePeerConnection")
        this.removePeerConnectionTracks()
        this.peerConnection?.stopRtcEventLog()
        this.peerConnection?.close()
        this.peerConnection?.dispose()
        this.peerConnection = null
    }

    /**
     * Needs an existing connection. Each call creates a new audio source and track and adds
     * another sender.
     */
    fun createMediaSenders() {
        this.peerConnection?.addTrack(this.getLocalAudioTrack(), listOf(this.mediaStreamId))
    }

    /**
     * The offer goes to the delegate before it is applied locally. Only a creation failure is
     * reported to the delegate; failures to set the local description are only logged.
     */
    fun createOffer() {
        val mediaConstraints = getMediaConstraints(hasVideo)
        this.peerConnection?.createOffer(object : SdpObserver {
            override fun onCreateSuccess(session: SessionDescription?) {
                session?.let {
                    this@RemoteVideoPeerConnection.delegate?.peerConnectionOffer(it.description, SDPType.OFFER)
                    this@RemoteVideoPeerConnection.peerConnection?.setLocalDescription(object : SdpObserver {
                        override fun onCreateSuccess(session: SessionDescription?) {}
                        override fun onSetSuccess() {}
                        override fun onCreateFailure(error: String?) {
                            Logger.log(TAG, "onCreateFailure 3 $error")
                        }
                        override fun onSetFailure(error: String?) {
                            Logger.log(TAG, "onSetFailure 4 $error")
                        }
                    }, it)
                }
            }
            override fun onSetSuccess() {}
            override fun onCreateFailure(error: String?) {
                Logger.log(TAG, "onCreateFailure 5 $error")
                this@RemoteVideoPeerConnection.delegate?.peerConnectionDidError(Error(error))
            }
            override fun onSetFailure(error: String?) {
                Logger.log(TAG, "onSetFailure 6 $error")
            }
        }, mediaConstraints)
    }

    /**
     * Each credential becomes one ICE server. With RELAY transport only relayed candidates are
     * gathered, so with an empty list there is no server to relay through. Unified Plan semantics
     * give the transceiver-based track handling used elsewhere.
     */
    fun createPeerConnection(credentials: List<TurnCredentials>) {
        val iceServers = credentials.map{ server -> getUserTURNServer(server.host, server.username, server.password) }
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers).apply {
            this.iceTransportsType = PeerConnection.IceTransportsType.RELAY
            this.presumeWritableWhenFullyRelayed = true
            this.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }

        this.peerConnection = this.peerConnectionFactory.createPeerConnection(rtcConfig, this)
    }

    fun finalize() =
        Logger.log("VideoPeerConnection", "PeerConnection finalize")

    /**
     * Reports the enabled flag of the local video sender track, not a capturer state.
     */
    fun isLocalCameraActive(): Boolean =
        this.getIsEnabledVideoCapture()

    /**
     * Reads the first audio transceiver that has a receiver track, which is the remote audio. It
     * returns true when there is no connection or no such track, so a call before the connection
     * exists reports muted.
     */
    fun isMuted(): Boolean =
        this.peerConnection?.transceivers?.firstNotNullOfOrNull { transceiver ->
            if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) transceiver.receiver.track() else null
        }?.let { track -> !track.enabled() } ?: true

    /**
     * Same rule as isMuted, applied to the first received video track. It returns true when there
     * is none.
     */
    fun isVideoMuted(): Boolean =
        this.peerConnection?.transceivers?.firstNotNullOfOrNull { transceiver ->
            if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) transceiver.receiver.track() else null
        }?.let { track -> !track.enabled() } ?: true

    fun mute() =
        this.setMute(true)

    fun muteVideo() =
        this.setMuteVideo(true)

    override fun onAddStream(mediaStream: MediaStream) =
        Logger.log(TAG, "onAddStream")

    /**
     * Only the first stream and its first audio and video tracks are used. A track added without a
     * stream still produces a HallesMediaStream with both tracks null, and that is passed to the
     * delegate.
     */
    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
        Logger.log(TAG, "onAddTrack")
        rtpReceiver.track()?.let { track ->
            Logger.log(TAG, "Now receiving ${track.kind()} on track ${track.id()}")
        }

        val mediaStream = mediaStreams.firstOrNull()
        val remoteAudioTrack = mediaStream?.audioTracks?.firstOrNull()
        val remoteVideoTrack = mediaStream?.videoTracks?.firstOrNull()

        remoteVideoTrack?.let { videoTrack ->
            Logger.log(TAG, "Now receiving ${videoTrack.kind()} on track ${videoTrack.id()}")
        }
        remoteAudioTrack?.let { audioTrack ->
            Logger.log(TAG, "Now receiving ${audioTrack.kind()} on track ${audioTrack.id()}")
        }

        val halleMediaStream = HallesMediaStream(remoteVideoTrack, remoteAudioTrack)
        this.delegate?.peerConnectionDidReceiveRemote(halleMediaStream)
    }

    /**
     * The capturer callbacks are forwarded to the video source's own observer when a source is
     * set. The Unit fallback lets the expression bodies type-check when videoSource is null.
     */
    override fun onCapturerStarted(success: Boolean) =
        this.videoSource?.capturerObserver?.onCapturerStarted(success) ?: Unit

    override fun onCapturerStopped() =
        this.videoSource?.capturerObserver?.onCapturerStopped() ?: Unit

    override fun onDataChannel(dataChannel: DataChannel) =
        Logger.log(TAG, "onDataChannel")

    override fun onFrameCaptured(videoFrame: VideoFrame?) =
        this.videoSource?.capturerObserver?.onFrameCaptured(videoFrame) ?: Unit

    /**
     * Every local candidate is forwarded so the delegate can signal it to the remote peer.
     */
    override fun onIceCandidate(iceCandidate: IceCandidate) {
        Logger.log(TAG, "onIceCandidate ${iceCandidate.sdpMLineIndex} ${iceCandidate.adapterType} ${iceCandidate.sdp} ${iceCandidate.sdpMid} ${iceCandidate.serverUrl}")
        this.delegate?.peerConnection(iceCandidate)
    }

    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) =
        Logger.log(TAG, "onIceCandidatesRemoved")

    /**
     * Only FAILED and CONNECTED reach the delegate. DISCONNECTED, CLOSED, CHECKING and COMPLETED
     * are only logged.
     */
    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        Logger.log(TAG, "onIceConnectionChange: $iceConnectionState")

        when (iceConnectionState) {
            PeerConnection.IceConnectionState.FAILED ->
                this.delegate?.peerConnectionDisconnected()
            PeerConnection.IceConnectionState.CONNECTED ->
                this.delegate?.peerConnectionConnected()
            else -> {}
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) =
        Logger.log(TAG, "onIceConnectionReceivingChange")

    /**
     * The delegate hears only about COMPLETE; the other gathering states are logged.
     */
    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
        Logger.log(TAG, "onIceGatheringChange: $iceGatheringState")
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            this.delegate?.peerConnectionICEGatheringComplete()
        }
    }


    override fun onRemoveStream(mediaStream: MediaStream) =
        Logger.log(TAG, "onRemoveStream")

    override fun onRenegotiationNeeded() =
        Logger.log(TAG, "onRenegotiationNeeded")

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) =
        Logger.log(TAG, "onSignalingChange to ${signalingState.name}")

    /**
     * No completion runs after an answer is set. A type string that is not recognized yields a
     * null type in the SessionDescription.
     */
    fun setRemoteAnswer(webRTC: WebRTCData) {
        val type = resolveSDPType(webRTC)
        this.setRemoteDescription(SessionDescription(type, webRTC.sdp), null)
    }

    fun setRemoteOffer(webRTC: WebRTCData) {
        val type = resolveSDPType(webRTC)
        // The answer is created only inside the success callback, because createAnswer needs the
        // remote offer to be applied first.
        this.setRemoteDescription(SessionDescription(type, webRTC.sdp)) { createAnswer() }
    }

    /**
     * Returns the new muted state. For example, isMuted false leads to setMute(true) and returns
     * true. With no received audio track, isMuted is true, so setMute(false) finds nothing to
     * change and the method returns false.
     */
    fun toggleLocalMute(): Boolean {
        val isMuted = this.isMuted()
        this.setMute(!isMuted)
        return !isMuted
    }

    /**
     * Flips the enabled flag of the outgoing video track, using the same value that
     * isLocalCameraActive reports.
     */
    fun toggleVideoCapture() =
        if (this.getIsEnabledVideoCapture()) this.turnCamera(false)
        else this.turnCamera(true)

    fun unmute() =
        this.setMute(false)

    fun unmuteVideo() =
        this.setMuteVideo(false)

    /**
     * Looks only at the first video transceiver. It returns false when there is no connection, no
     * video transceiver or no sender track.
     */
    private fun getIsEnabledVideoCapture(): Boolean =
        this.peerConnection?.transceivers?.firstOrNull {
            it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
        }?.sender?.track()?.enabled() ?: false

    /**
     * The offer and answer constraints are also passed as audio source constraints. A new source
     * is created on every call.
     */
    private fun getLocalAudioTrack(): AudioTrack {
        val constraints = this.getMediaConstraints(hasVideo)
        val audioSource = this.peerConnectionFactory.createAudioSource(constraints)
        return this.peerConnectionFactory.createAudioTrack(this.audioTrackId, audioSource)
    }

    /**
     * Audio reception is always requested. Video reception follows hasVideo, so with hasVideo
     * false the value is "false".
     */
    private fun getMediaConstraints(hasVideo: Boolean): MediaConstraints {
        val dataChannelConstraints = MediaConstraints()
        dataChannelConstraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
        dataChannelConstraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", if (!hasVideo) "false" else "true"))

        return dataChannelConstraints
    }

    private fun getUserTURNServer(turn: String, user: String, pwd: String): PeerConnection.IceServer {
        return PeerConnection.IceServer.builder(turn).setUsername(user).setPassword(pwd).createIceServer()
    }

    /**
     * Removes the sender from every transceiver. The transceivers themselves stay on the
     * connection.
     */
    private fun removePeerConnectionTracks() =
        this.peerConnection?.transceivers?.forEach {
            transceiver -> this.peerConnection?.removeTrack(transceiver.sender)
        }

    /**
     * Compares the incoming string with each SDPType's type value and returns null when none of
     * them matches.
     */
    private fun resolveSDPType(data: WebRTCData): SessionDescription.Type? =
        when (data.type) {
            SDPType.OFFER.type -> SessionDescription.Type.OFFER
            SDPType.ANSWER.type -> SessionDescription.Type.ANSWER
            SDPType.PRANSWER.type -> SessionDescription.Type.PRANSWER
            else -> null
        }

    /**
     * Enables or disables the received audio tracks, which silences remote playback. The local
     * microphone sender is left untouched.
     */
    private fun setMute(mute: Boolean) {
        this.peerConnection?.transceivers?.forEach { transceiver ->
            if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
                transceiver.receiver.track()?.setEnabled(!mute)
            }
        }
    }

    /**
     * Acts on the received video tracks. Outgoing video is handled by turnCamera.
     */
    private fun setMuteVideo(mute: Boolean) {
        this.peerConnection?.transceivers?.forEach { transceiver ->
            if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
                transceiver.receiver.track()?.setEnabled(!mute)
            }
        }
    }

    /**
     * onCompletion runs only on a successful set, and set failures are reported to the delegate.
     * When there is no connection, nothing is called and the result is Unit.
     */
    private fun setRemoteDescription(sdp: SessionDescription?, onCompletion: (() -> Unit)?) =
        this.peerConnection?.setRemoteDescription(object : SdpObserver {
                override fun onCreateSuccess(session: SessionDescription?) {}
                override fun onSetSuccess() {
                    onCompletion?.invoke()
                }
                override fun onCreateFailure(error: String?) {
                    Logger.log(TAG, "onCreateFailure 1 $error")
                }
                override fun onSetFailure(errorMessage: String?) {
                    Logger.log(TAG, "onSetFailure 2 $errorMessage")
                    this@RemoteVideoPeerConnection.delegate?.peerConnectionDidError(Error(errorMessage))
                }
            }, sdp) ?: Unit

    /**
     * Toggles the sent video tracks, which stops or resumes outgoing video without removing the
     * sender.
     */
    private fun turnCamera(isOn : Boolean) {
        this.peerConnection?.transceivers?.forEach { transceiver ->
            if (transceiver.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) {
                transceiver.sender.track()?.setEnabled(isOn)
            }
        }
    }
}
