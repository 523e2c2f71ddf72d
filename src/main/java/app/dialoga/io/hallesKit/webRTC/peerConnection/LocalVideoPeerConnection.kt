package app.dialoga.io.hallesKit.webRTC.peerConnection

import android.content.Context

import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.video.call.CameraFacing
import app.dialoga.io.hallesKit.video.call.CaptureDevice
import app.dialoga.io.hallesKit.video.call.peer.VideoPeerConnectionDelegate
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.webRTC.EglBaseUtil
import app.dialoga.io.hallesKit.webRTC.model.SDPType
import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials
import app.dialoga.io.hallesKit.webRTC.model.WebRTCData

import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerationAndroid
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
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoFrame
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

class LocalVideoPeerConnection(
    private val context: Context,
    private val peerConnectionFactory: PeerConnectionFactory,
    private val hasVideo: Boolean,
    var delegate: VideoPeerConnectionDelegate?
) : PeerConnection.Observer, CapturerObserver {

    sealed class PeerError {
        object NoConnection : Error("No peer connection")
        object NoLocalAudioTrack : Error("No local audio track")
        object NoRemoteAudioTrack : Error("No remote audio track")
        object FailedError : Error("Peer connection failed")
        object SetRemoteDescriptionError : Error("No session description")
    }

    /**
     * Track ids are derived from this value: "ARDAMSa0" for audio and "ARDAMSv0" for video.
     */
    private val mediaStreamId = "ARDAMS"
    private val audioTrackId = "${mediaStreamId}a0"
    private val videoTrackId = "${mediaStreamId}v0"
    private val idealFrameWidth = 400
    private val idealFrameHeight = 300
    private var peerConnection: PeerConnection? = null
    private lateinit var buffer: VideoFrame.Buffer
    private var videoSource: VideoSource? = null
    private val localAudioSources = mutableListOf<AudioSource>()
    /**
     * @property localVideoTrack A VideoTrack for rendering local video.
     */
    var localVideoTrack: VideoTrack? = null
        private set

    private val frontFacingCaptureDevices = mutableListOf<CaptureDevice>()
    private val backFacingCaptureDevices = mutableListOf<CaptureDevice>()
    private var currentCamera: CaptureDevice? = null
    /**
     * This helper is created on the first startCapture with the shared EGL context, and it is
     * reused for every capture device until the connection is closed.
     */
    private var surfaceTextureHelper: SurfaceTextureHelper? = null

    /**
     * Tracks are removed while the connection is still open. The camera is then stopped before its
     * capturer is disposed, and the connection is closed and released before the sources it used.
     */
    fun closePeerConnection() {
        Logger.log(TAG, "closePeerConnection")

        removePeerConnectionTracks()
        currentCamera?.let {currentCamera ->
            stopCapture(currentCamera)
            disposeCapture(currentCamera)
        }
        // Capturers that were never started are released too, and the lists are emptied so a
        // later createMediaSenders enumerates fresh devices.
        (frontFacingCaptureDevices + backFacingCaptureDevices)
            .filter { it != currentCamera }
            .forEach { disposeCapture(it) }
        frontFacingCaptureDevices.clear()
        backFacingCaptureDevices.clear()
        currentCamera = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null

        // Clearing the track lets a later createMediaSenders create a new video track.
        localVideoTrack = null
        peerConnection?.apply {
            // Stops generating RTC event logs
            stopRtcEventLog()
            // Closes the peer connection and frees ICE resources
            close()
            // Releases the native peer connection with its senders and receivers
            dispose()
        }
        peerConnection = null
        videoSource?.dispose()
        videoSource = null
        localAudioSources.forEach { it.dispose() }
        localAudioSources.clear()
    }

    /**
     * This does nothing until createPeerConnection has produced a connection. Every call adds a
     * fresh audio track, but the video track is added only while localVideoTrack is null.
     */
    fun createMediaSenders() {
        val peerConnection = peerConnection ?: return
        val localAudioTrack = getLocalAudioTrack()

        // Audio and video share mediaStreamId, so the remote side sees both tracks in one stream.
        peerConnection.addTrack(localAudioTrack, listOf(mediaStreamId))

        if(hasVideo && localVideoTrack == null) {
            newLocalVideoTrack()?.let {
                localVideoTrack = it
                val mediaStreamsList= arrayListOf(mediaStreamId)
                peerConnection.addTrack(it, mediaStreamsList)

                // The local stream is reported only when a video track is created. Audio-only
                // calls never call peerConnectionDidReceiveLocal.
                val localStream = HallesMediaStream(videoTrack = it, audioTrack = localAudioTrack)
                delegate?.peerConnectionDidReceiveLocal(localStream)
            }
        }
    }

    fun createOffer() {
        val mediaConstraints = getMediaConstraints(hasVideo)
        peerConnection?.createOffer(object : SdpObserver {
            override fun onCreateSuccess(sdp: SessionDescription?) {
                sdp?.let { sessionDescription ->
                    delegate?.peerConnectionOffer(sessionDescription.description, SDPType.OFFER)

                    peerConnection?.let { connection ->
                        connection.setLocalDescription(object : SdpObserver {
                            override fun onCreateSuccess(description: SessionDescription?) {
                                Logger.log(TAG, "onCreateSuccess")
                            }

                            override fun onCreateFailure(error: String?) {
                                Logger.log(TAG, "onCreateFailure 3 $error")
                            }

                            override fun onSetSuccess() {
                                Logger.log(TAG, "onSetSuccess")
                            }

                            override fun onSetFailure(error: String?) {
                                Logger.log(TAG, "onSetFailure 4 $error")
                                delegate?.peerConnectionDidError(Error(error))
                            }
                        }, sessionDescription)
                    }
                }
            }

            override fun onCreateFailure(error: String?) {
                Logger.log(TAG, "onCreateFailure 5 $error")
                delegate?.peerConnectionDidError(Error(error))
            }

            override fun onSetSuccess() {}

            override fun onSetFailure(error: String?) {
                Logger.log(TAG, "onSetFailure 6 $error")
            }

        }, mediaConstraints)
    }

    /**
     * Each credential becomes one ICE server. Because only relay candidates are allowed, an empty
     * list leaves no server to gather candidates from.
     */
    fun createPeerConnection(credentials: List<TurnCredentials>) {

        val iceServers = credentials.map {
            getUserTURNServer(
                serverUrl = it.host,
                username = it.username,
                password = it.password,
            )
        }
        // we use  RTCConfiguration to set parameters
        val config = PeerConnection.RTCConfiguration(iceServers).apply {
            // Type of ICE candidates the ICE Agent should use
            iceTransportsType = PeerConnection.IceTransportsType.RELAY
            // Unified Plan is required for the transceivers and addTrack/removeTrack calls used
            // throughout this class.
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        }

        // we use factory to create peer connection and pass this as its observer
        peerConnection = peerConnectionFactory.createPeerConnection(config, this)
    }

    fun finalize() {
        Logger.log("VideoPeerConnection", "PeerConnection finalize")
    }

    /**
     * Checks whether the back camera is active or not.
     */
    val isBackFacingCameraActive: Boolean
        get() = currentCamera?.isBackFacing ?: false

    /**
     * Checks whether the front camera is active or not.
     */
    val isFrontFacingCameraActive: Boolean
        get() = currentCamera?.isFrontFacing ?: false

    /**
     * Checks whether a local video is being captured.
     */
    val isLocalCameraActive: Boolean
        get() {
            // This reflects whether the video sender track is enabled, not whether the camera is
            // running.
            return getIsEnabledVideoCapture()
        }

    /**
     * Checks whether audio is muted or not.
     */
    val isMuted: Boolean
        get() {
            // Only the first audio transceiver with a sender track is read. With no connection or
            // no such track, the result is true (muted).
            return peerConnection?.transceivers?.firstNotNullOfOrNull {
                if (it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) it.sender.track() else null
            }?.enabled()?.not() ?: true
        }

    /**
     * Checks whether video is muted or not.
     */
    val isVideoMuted: Boolean
        get() {
            // Same rule as isMuted: only the first video sender track is read, and it reports true
            // when there is none.
            return peerConnection?.transceivers?.firstNotNullOfOrNull {
                if (it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO) it.sender.track() else null
            }?.enabled()?.not() ?: true
        }

    /**
     * Mutes the audio.
     */
    fun mute() {
        setMute(true)
    }

    /**
     * Mutes the video.
     */
    fun muteVideo() {
        setMuteVideo(true)
    }

    override fun onAddStream(mediaStream: MediaStream) {
        Logger.log(TAG, "onAddStream")
    }

    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
        Logger.log(TAG, "onAddTrack")
        rtpReceiver.track()?.let { track ->
            Logger.log(TAG, "Now receiving ${track.kind()} on track ${track.id()}")
        }
        // This fires once per remote track, so the delegate may receive a stream more than once.
        // Only the first stream's first tracks are used, and either track may be null.
        val videoTrack = mediaStreams.firstOrNull()?.videoTracks?.firstOrNull()
        val audioTrack = mediaStreams.firstOrNull()?.audioTracks?.firstOrNull()
        videoTrack?.let { video ->
            Logger.log(TAG, "Now receiving ${video.kind()} on track ${video.id()}")
        }

        audioTrack?.let { audio ->
            Logger.log(TAG, "Now receiving ${audio.kind()} on track ${audio.id()}")
        }

        val remoteStream = HallesMediaStream(videoTrack = videoTrack, audioTrack = audioTrack)
        delegate?.peerConnectionDidReceiveRemote(remoteStream)

    }

    /**
     * Camera events come to this class first, so they have to be forwarded to the video source's
     * own observer.
     */
    override fun onCapturerStarted(success: Boolean) {
        videoSource?.capturerObserver?.onCapturerStarted(success)
    }

    override fun onCapturerStopped() {
        videoSource?.capturerObserver?.onCapturerStopped()
    }

    override fun onDataChannel(dataChannel: DataChannel) {
        // Just for log
        Logger.log(TAG, "onDataChannel")
    }

    /**
     * This method will be called directly by the camera when a new frame is
     * available.
     */
    override fun onFrameCaptured(videoFrame: VideoFrame) {
        videoFrame.buffer.width
        videoFrame.buffer.height
        buffer = videoFrame.buffer

        val croppedWidth = buffer.width
        val croppedHeight = buffer.height

        // The whole frame is used as the crop region, so nothing is cut off and the frame is only
        // scaled to 400x300. A 640x480 frame keeps its 4:3 shape, while a 1280x720 frame is
        // squeezed from 16:9 to 4:3.
        buffer = buffer.cropAndScale(
            0, 0, croppedWidth, croppedHeight, IDEAL_FRAME_WIDTH, IDEAL_FRAME_HEIGHT
        )

        // Only the scaled buffer is passed on, wrapped in a new frame.

        // The new frame keeps the camera frame's rotation and timestamp.
        val scaledFrame = VideoFrame(
            buffer, videoFrame.rotation, videoFrame.timestampNs
        )
        videoSource?.capturerObserver?.onFrameCaptured(scaledFrame)
        scaledFrame.release()
    }

    /**
     * This method is called when a new local ICE candidate has been found.
     *
     * @param iceCandidate The new ICE candidate.
     */
    override fun onIceCandidate(iceCandidate: IceCandidate) {
        Logger.log(TAG,
            "onIceCandidate ${iceCandidate.sdpMLineIndex} ${iceCandidate.adapterType} ${iceCandidate.sdp} ${iceCandidate.sdpMid} ${iceCandidate.serverUrl}"
        )
        // Each local candidate is passed to the delegate so it can be sent to the remote peer.
        delegate?.peerConnection(iceCandidate)
    }

    /**
     * This method is called when some IceCandidates have been removed.
     *
     * @param iceCandidates The removed ICE candidates.
     */
    override fun onIceCandidatesRemoved(iceCandidates: Array<out IceCandidate>) {
        // Just for log
        Logger.log(TAG, "onIceCandidatesRemoved")
    }

    /**
     * Triggered when the ICE connection status has changed.
     *
     * @param iceConnectionState The new connection state
     */
    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        Logger.log(TAG, "onIceConnectionChange: $iceConnectionState")
        // Only FAILED and CONNECTED reach the delegate. DISCONNECTED, COMPLETED and CLOSED are
        // only logged.
        if (iceConnectionState == PeerConnection.IceConnectionState.FAILED) {
            delegate?.peerConnectionDisconnected()
        }
        else if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
            delegate?.peerConnectionConnected()
        }
    }

    /**
     * This method is called when the ICE connection receiving status changed.
     *
     * @param isReceiving `true` if the ICE agent received action in the last period defined in the RTCConfiguration
     */
    override fun onIceConnectionReceivingChange(isReceiving: Boolean) {
        // Just for log
        Logger.log(TAG, "onIceConnectionReceivingChange")
    }

    /**
     * This method is called when the ICE gathering state has changed.
     *
     * @param iceGatheringState the change to GatheringState
     */
    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
        Logger.log(TAG, "onIceGatheringChange: $iceGatheringState")
        // The delegate is told once gathering has finished.
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            delegate?.peerConnectionICEGatheringComplete()
        }
    }

    override fun onRemoveStream(mediaStream: MediaStream) {
        Logger.log(TAG, "onRemoveStream")
    }

    /**
     * This is called when negotiation is needed, for example ICE has restarted.
     */
    override fun onRenegotiationNeeded() {
        // Just for log
        Logger.log(TAG, "onRenegotiationNeeded")
    }

    /**
     * This method is called when the SignalingState changed.
     *
     * @param signalingState The new signaling state
     */
    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
        Logger.log(TAG, "onSignalingChange to ${signalingState.name}")
    }

    /**
     * Sets the bitrate to the specified framerate and bitrate.
     *
     * @param frameRate The desired frame rate in fps.
     * @param bitrate   The desired bitrate in bits per second.
     */
    fun setBitrate(frameRate: Int, bitrate: Int) {
        // This applies to every video sender and every encoding in it. Bitrate is in bits per
        // second and frame rate in frames per second.
        peerConnection?.transceivers?.let { transceivers ->
            transceivers.filter {
                it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
            }.forEach {
                val sender = it.sender
                val params = sender.parameters
                val encodings = params.encodings
                for (encoding in encodings) {
                    encoding.maxBitrateBps = bitrate
                    encoding.maxFramerate = frameRate
                }
                // The parameters are a copy, so they must be applied back to the sender
                sender.setParameters(params)
            }
        }
    }

    /**
     * No follow-up step runs after the answer is set. The local offer must already have been set
     * by createOffer.
     */
    fun setRemoteAnswer(webRTC: WebRTCData) {
        val type = resolveSDPType(webRTC)
        // Sets the WebRTC answer (from the callee) as the remote description for the peer connection.
        setRemoteDescription(SessionDescription(type, webRTC.sdp), null)

    }

    /**
     * The answer is created only once the remote offer has been set successfully. If setting it
     * fails, the delegate receives the error and no answer is made.
     */
    fun setRemoteOffer(webRTC: WebRTCData) {
        val type = resolveSDPType(webRTC)
        // Sets the WebRTC offer (from the caller) as the remote description for the peer connection.
        setRemoteDescription(SessionDescription(type, webRTC.sdp)) {
            createAnswer()
        }
    }

    /**
     * Toggles the local audio.
     *
     * @return `true` if the audio is muted, otherwise `false`.
     */
    fun toggleLocalMute(): Boolean {
        // With no connection or no audio track, isMuted reports true. The toggle then returns
        // false even though setMute finds nothing to change.
        val mute = !isMuted
        setMute(mute)
        return mute
    }

    /**
     * Toggles the local camera on and off.
     */
    fun toggleVideoCapture() {
        // Toggling only enables or disables the sender track. The camera keeps capturing either
        // way.
        val isEnabled = getIsEnabledVideoCapture()
        if(isEnabled) {
            turnCamera(false)
        } else {
            turnCamera(true)
        }
    }

    /**
     * Unmutes the audio.
     */
    fun unmute() {
        setMute(false)
    }

    /**
     * Unmutes the video.
     */
    fun unmuteVideo() {
        setMuteVideo(false)
    }

    /**
     * Sets the back camera as the current capture device.
     */
    fun useBackCamera() {
        useCamera(CameraFacing.CAMERA_FACING_BACK)
    }

    /**
     * Sets the front camera as the current capture device.
     */
    fun useFrontCamera() {
        useCamera(CameraFacing.CAMERA_FACING_FRONT)
    }

    private fun createAnswer() {
        val mediaConstraints = getMediaConstraints(hasVideo)
        peerConnection?.createAnswer(object : SdpObserver {
            override fun onCreateSuccess(sdp: SessionDescription?) {
                sdp?.let {
                    // As in createOffer, a failure to set this local answer is reported to the
                    // delegate.
                    delegate?.peerConnectionAnswer(it.description, SDPType.ANSWER)
                }

                peerConnection?.let { connection ->
                    connection.setLocalDescription(object : SdpObserver {
                        override fun onCreateSuccess(description: SessionDescription?) {}

                        override fun onCreateFailure(error: String?) {
                            Logger.log(TAG, "onCreateFailure 7 $error")
                        }

                        override fun onSetSuccess() {}

                        override fun onSetFailure(error: String?) {
                            Logger.log(TAG, "onSetFailure 8 $error")
                            delegate?.peerConnectionDidError(Error(error))
                        }

                    }, sdp)
                }
            }

            override fun onCreateFailure(error: String?) {
                Logger.log(TAG, "onCreateFailure 9 $error")
                delegate?.peerConnectionDidError(Error(error))
            }

            override fun onSetSuccess() {}

            override fun onSetFailure(error: String?) {
                Logger.log(TAG, "onSetFailure 10 $error")
            }

        }, mediaConstraints)
    }

    /**
     * onCompletion runs only after the description has been set successfully. A failure goes to
     * the delegate instead.
     */
    private fun setRemoteDescription(sessionDescription: SessionDescription?, onCompletion: (() -> Unit)?) {
        peerConnection?.setRemoteDescription(object : SdpObserver {
            override fun onCreateSuccess(description: SessionDescription?) {
                Logger.log(TAG, "onCreateSuccess")
                // No need to create Success on remote description
            }

            override fun onSetSuccess() {
                Logger.log(TAG, "onSetSuccess")
                onCompletion?.invoke()
            }

            override fun onCreateFailure(error: String?) {
                Logger.log(TAG, "onCreateFailure 1 $error")
                // No need to create failure on remote description
            }

            override fun onSetFailure(error: String?) {
                Logger.log(TAG, "onSetFailure 2 $error")
                delegate?.peerConnectionDidError(Error(error))
            }
        }, sessionDescription)
    }

    private fun disposeCapture(captureDevice: CaptureDevice) {
        captureDevice.cameraVideoCapturer.dispose()
    }

    private fun getIsEnabledVideoCapture(): Boolean {
        // Only the first video transceiver is checked, and the result is false when there is none.
        return peerConnection?.transceivers?.find {
            it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
        }?.sender?.track()?.enabled() ?: false
    }

    /**
     * Every call creates a new audio source and track from the microphone.
     */
    private fun getLocalAudioTrack(): AudioTrack {
        // Factory constraints
        val mediaConstraints = getMediaConstraints(hasVideo)

        // Create audio track (from microphone)
        val localAudioSource: AudioSource = peerConnectionFactory.createAudioSource(mediaConstraints)
        localAudioSources.add(localAudioSource)
        return peerConnectionFactory.createAudioTrack(audioTrackId, localAudioSource)
    }

    /**
     * Audio is always requested from the remote side. Video is requested only when hasVideo is
     * true.
     */
    private fun getMediaConstraints(hasVideo: Boolean): MediaConstraints {
        return MediaConstraints().apply {
            // We want to receive audio
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            // We want to receive video
            mandatory.add(
                MediaConstraints.KeyValuePair(
                    "OfferToReceiveVideo", if(!hasVideo) "false" else "true"
                )
            )
        }
    }

    private fun getUserTURNServer(serverUrl: String, username: String, password: String): PeerConnection.IceServer {
        return PeerConnection.IceServer.builder(serverUrl).setUsername(username).setPassword(password).createIceServer()
    }

    private fun newLocalVideoTrack(): VideoTrack? {
        // false marks the source as camera content rather than a screencast.
        videoSource = peerConnectionFactory.createVideoSource(false)
        localVideoTrack = peerConnectionFactory.createVideoTrack(videoTrackId, videoSource)

        setupCaptureDevices()

        // The front camera is preferred and the back camera is the fallback. With no usable
        // device, the track is still returned but receives no frames.
        currentCamera = frontFacingCaptureDevices.firstOrNull() ?: backFacingCaptureDevices.firstOrNull()

        currentCamera?.let {
            startCapture(it)
        }

        return localVideoTrack
    }

    private fun removePeerConnectionTracks() {
        peerConnection?.transceivers?.let { transceivers ->
            for (transceiver in transceivers) {
                val sender = transceiver.sender
                peerConnection?.removeTrack(sender)
            }
        }
    }

    /**
     * An unrecognised type yields null, and that null is passed straight into the
     * SessionDescription.
     */
    private fun resolveSDPType(webRTC: WebRTCData) = when (webRTC.type) {
        SDPType.OFFER.type -> SessionDescription.Type.OFFER
        SDPType.ANSWER.type -> SessionDescription.Type.ANSWER
        SDPType.PRANSWER.type -> SessionDescription.Type.PRANSWER
        else -> null
    }

    private fun setMute(mute: Boolean) {
        peerConnection?.transceivers?.let { transceivers ->
            // Find all audio media types
            transceivers.filter {
                it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO
            }.forEach {
                // Get the audio transceiver sender and then set the mute track status
                it.sender?.track()?.setEnabled(!mute)
            }
        }
    }

    private fun setMuteVideo(mute: Boolean) {
        peerConnection?.transceivers?.let { transceivers ->
            // Find all video media types
            transceivers.filter {
                it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
            }.forEach {
                // Get the video transceiver sender and then set the mute track status
                it.sender?.track()?.setEnabled(!mute)
            }
        }
    }

    private fun setupCaptureDevices() {
        // Camera2 is used where the device supports it, and Camera1 otherwise.
        val enumerator = if (Camera2Enumerator.isSupported(context)) {
            Camera2Enumerator(context)
        } else {
            Camera1Enumerator()
        }

        for (deviceName in enumerator.deviceNames) {
            val isFrontFacing = enumerator.isFrontFacing(deviceName)
            val newCameraVideoCapturer = enumerator.createCapturer(deviceName, null)
            val supportedFormats = enumerator.getSupportedFormats(deviceName)

            // Sorting by width, then height, and taking the first format at least as large as the
            // ideal size picks the smallest usable format. For example, from 320x240, 640x360 and
            // 640x480 it picks 640x360. A device with no such format, or no format list, is never
            // added to either list.
            val captureFormat = supportedFormats
                ?.sortedWith(compareBy<CameraEnumerationAndroid.CaptureFormat>({ it.width }, { it.height }))
                ?.find { it.width >= idealFrameWidth && it.height >= idealFrameHeight }

            captureFormat?.let {
                val captureDevice = CaptureDevice(
                    isFrontFacing,
                    deviceName,
                    newCameraVideoCapturer,
                    it
                )

                if (isFrontFacing) {
                    frontFacingCaptureDevices.add(captureDevice)
                } else {
                    backFacingCaptureDevices.add(captureDevice)
                }
            }
        }
    }

    private fun startCapture(captureDevice: CaptureDevice) {
        // Passing this class as the observer routes every camera frame through onFrameCaptured,
        // and capturer start/stop events through onCapturerStarted and onCapturerStopped, before
        // they reach videoSource.
        val helper = surfaceTextureHelper
            ?: SurfaceTextureHelper.create(TAG, EglBaseUtil.eglBase.eglBaseContext).also { surfaceTextureHelper = it }
        captureDevice.cameraVideoCapturer.initialize(
            helper, context, this
        )

        // Capture runs at the full size of the chosen format. The reduction to the ideal size
        // happens per frame in onFrameCaptured.
        val frameWidth = captureDevice.format.width
        val frameHeight = captureDevice.format.height
        // The range is stored in thousandths of a frame per second; caps the frame rate at 30
        val fps = (captureDevice.format.framerate.max / 1000).takeIf { it < 30 } ?: 30

        captureDevice.cameraVideoCapturer.startCapture(
            frameWidth, frameHeight, fps
        )
    }

    private fun stopCapture(captureDevice: CaptureDevice) {
        captureDevice.cameraVideoCapturer.stopCapture()
    }

    private fun turnCamera(on: Boolean) {
        peerConnection?.transceivers?.let { transceivers ->
            // Find all video media types
            transceivers.filter {
                it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
            }.forEach {
                // Get the video transceiver sender and then set the track status
                it.sender?.track()?.setEnabled(on)
            }
        }
    }

    private fun useCamera(cameraFacing: CameraFacing) {
        val captureDevice: CaptureDevice? = if (cameraFacing == CameraFacing.CAMERA_FACING_FRONT) {
            frontFacingCaptureDevices.firstOrNull()
        } else {
            backFacingCaptureDevices.firstOrNull()
        }

        // Nothing happens when no device exists for the requested facing or when it is already
        // current. Only the first device of each facing is ever used.
        captureDevice?.let {
            if (captureDevice != this.currentCamera) {
                // The old camera is stopped before the new one starts, so two cameras never
                // capture at once.
                this.currentCamera?.let { stopCapture(it) }
                startCapture(captureDevice)

                this.currentCamera = captureDevice
            }
        }

    }

    companion object {

        /**
         * These set the target size for scaling in onFrameCaptured, while setupCaptureDevices
         * selects formats with idealFrameWidth and idealFrameHeight. The two pairs must be changed
         * together.
         */
        private const val IDEAL_FRAME_WIDTH = 400
        private const val IDEAL_FRAME_HEIGHT = 300
        private const val TAG = "LocalVideoPeerConnection"
    }
}
