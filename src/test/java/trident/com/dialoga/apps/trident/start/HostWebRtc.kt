package trident.com.dialoga.apps.trident.start

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.webrtc.AudioTrack
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerationAndroid.CaptureFormat
import org.webrtc.CameraVideoCapturer
import org.webrtc.CapturerObserver
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport
import org.webrtc.RtpParameters
import org.webrtc.RtpReceiver
import org.webrtc.RtpSender
import org.webrtc.RtpTransceiver
import org.webrtc.SSLCertificateVerifier
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.VideoTrack

/**
 * WebRTC's native engine, as the host plays it (a device part: stream-webrtc-android's native library is built for
 * Android and does not load on this JVM). With `org.webrtc` instrumented, these shadows stand for the natives that
 * the app's calls reach: a factory, sources and tracks; peer connections whose offers and answers carry one m-line per
 * transceiver; a local description gathers one relay candidate; once both descriptions are set, the remote tracks come
 * (all in one MediaStream) and ICE connects. Tracks are enabled and disabled; stats are empty; there are two cameras,
 * and cameras and screen capture report started and stopped. No media flows, no frames are made, no ICE check is run.
 * State is kept by handle under a lock (sockets call in from their threads); callbacks come on the main looper.
 * Registered in @Config(shadows) by StartProgram and the job tests, with "org.webrtc" in instrumentedPackages.
 */
object HostWebRtc {
    private val lock = Any()
    private var last = 0L
    private val handles = HashMap<Long, Any>()

    private class TrackState(val id: String, val kind: String) { var enabled = true }
    private class SenderState(val kind: String) { var track = 0L; var used = false }
    private class TransceiverState(val kind: String, val mid: String, val sender: Long, val receiver: Long) { var announced = false }
    private class PeerState(val observer: PeerConnection.Observer?) {
        val transceivers = mutableListOf<Long>()
        var local: SessionDescription? = null
        var remote: SessionDescription? = null
        var signaling = PeerConnection.SignalingState.STABLE
        var ice = PeerConnection.IceConnectionState.NEW
        var gathered = false
        var stream: MediaStream? = null
    }

    private fun add(state: Any): Long = synchronized(lock) { handles[++last] = state; last }
    @Suppress("UNCHECKED_CAST")
    private fun <T> of(handle: Long): T = synchronized(lock) { handles[handle] as T }
    private fun post(block: () -> Unit) { Handler(Looper.getMainLooper()).post(block) }
    private fun <T> build(type: Class<T>, vararg args: Any?): T =
        type.declaredConstructors.single { it.parameterCount == args.size }.apply { isAccessible = true }.newInstance(*args) as T

    private fun transceiver(peer: PeerState, kind: String): TransceiverState {
        // The receiver's handle also names its remote track.
        val mid = "${peer.transceivers.size}"
        val state = TransceiverState(kind, mid, add(SenderState(kind)), add(TrackState("remote-$kind-$mid", kind)))
        peer.transceivers += add(state)
        return state
    }

    private fun kinds(sdp: SessionDescription?) =
        sdp?.description.orEmpty().lines().filter { it.startsWith("m=") }.map { it.substring(2).substringBefore(' ') }

    /** Whether each m-line of a description sends media (not one marked a=recvonly or a=inactive: an SFU's answer to a publisher). */
    private fun sends(sdp: SessionDescription?) =
        sdp?.description.orEmpty().split("\nm=").drop(1).map { !it.contains("a=recvonly") && !it.contains("a=inactive") }

    /** A description with one m-line for each kind, as a browser's would read it. */
    private fun describe(kinds: List<String>, answer: Boolean) = buildString {
        append("v=0\r\no=- ${System.nanoTime()} 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=group:BUNDLE ${kinds.indices.joinToString(" ")}\r\n")
        kinds.forEachIndexed { mid, kind ->
            val codec = if (kind == "audio") "111 opus/48000/2" else "96 VP8/90000"
            append("m=$kind 9 UDP/TLS/RTP/SAVPF ${codec.substringBefore(' ')}\r\nc=IN IP4 0.0.0.0\r\na=ice-ufrag:host\r\n")
            append("a=ice-pwd:theHostPlaysTheEngine00\r\na=fingerprint:sha-256 ${(1..32).joinToString(":") { "AB" }}\r\n")
            append("a=setup:${if (answer) "active" else "actpass"}\r\na=mid:$mid\r\na=sendrecv\r\na=rtcp-mux\r\na=rtpmap:$codec\r\n")
        }
    }

    @Implements(PeerConnectionFactory::class)
    class Factory {
        companion object {
            @JvmStatic @Implementation
            fun nativeCreatePeerConnectionFactory(context: Context?, options: PeerConnectionFactory.Options?, audioModule: Long,
                audioEncoders: Long, audioDecoders: Long, videoEncoders: VideoEncoderFactory?, videoDecoders: VideoDecoderFactory?,
                processing: Long, fec: Long, network: Long, predictor: Long, netEq: Long): PeerConnectionFactory =
                build(PeerConnectionFactory::class.java, add("factory"))

            @JvmStatic @Implementation
            fun nativeCreatePeerConnection(factory: Long, config: PeerConnection.RTCConfiguration?, constraints: MediaConstraints?,
                observer: Long, verifier: SSLCertificateVerifier?): Long = add(PeerState(of(observer)))

            @JvmStatic @Implementation
            fun nativeCreateAudioSource(factory: Long, constraints: MediaConstraints?): Long = add("audio source")

            @JvmStatic @Implementation
            fun nativeCreateVideoSource(factory: Long, screencast: Boolean, alignTimestamps: Boolean): Long = add("video source")

            @JvmStatic @Implementation
            fun nativeCreateAudioTrack(factory: Long, id: String?, source: Long): Long = add(TrackState(id.orEmpty(), "audio"))

            @JvmStatic @Implementation
            fun nativeCreateVideoTrack(factory: Long, id: String?, source: Long): Long = add(TrackState(id.orEmpty(), "video"))
        }
    }

    @Implements(PeerConnection::class)
    class Peer {
        @RealObject
        private lateinit var real: PeerConnection
        private val peer: PeerState get() = of(ReflectionHelpers.getField<Long>(real, "nativePeerConnection"))

        companion object {
            @JvmStatic @Implementation
            fun nativeCreatePeerConnectionObserver(observer: PeerConnection.Observer?): Long = observer?.let { add(it) } ?: 0
        }

        @Implementation fun nativeGetLocalDescription(): SessionDescription? = synchronized(lock) { peer.local }
        @Implementation fun nativeGetRemoteDescription(): SessionDescription? = synchronized(lock) { peer.remote }
        @Implementation fun nativeSignalingState(): PeerConnection.SignalingState = synchronized(lock) { peer.signaling }
        @Implementation fun nativeIceConnectionState(): PeerConnection.IceConnectionState = synchronized(lock) { peer.ice }
        @Implementation fun nativeSetConfiguration(config: PeerConnection.RTCConfiguration?) = true
        @Implementation fun nativeAddIceCandidate(mid: String?, index: Int, sdp: String?) = true

        /** Legacy OfferToReceiveX=true adds a transceiver of that kind where there is none (Unified Plan). */
        @Implementation
        fun nativeCreateOffer(observer: SdpObserver?, constraints: MediaConstraints?) {
            val sdp = synchronized(lock) {
                for (kind in listOf("audio", "video")) {
                    val wanted = constraints?.mandatory.orEmpty().any { it.key.equals("OfferToReceive$kind", true) && it.value == "true" }
                    if (wanted && peer.transceivers.none { of<TransceiverState>(it).kind == kind }) transceiver(peer, kind)
                }
                describe(peer.transceivers.map { of<TransceiverState>(it).kind }, answer = false)
            }
            post { observer?.onCreateSuccess(SessionDescription(SessionDescription.Type.OFFER, sdp)) }
        }

        @Implementation
        fun nativeCreateAnswer(observer: SdpObserver?, constraints: MediaConstraints?) {
            val sdp = synchronized(lock) { describe(kinds(peer.remote).ifEmpty { peer.transceivers.map { of<TransceiverState>(it).kind } }, answer = true) }
            post { observer?.onCreateSuccess(SessionDescription(SessionDescription.Type.ANSWER, sdp)) }
        }

        /** Stored; the first local description (and the first after an ICE restart) gathers one relay candidate. */
        @Implementation
        fun nativeSetLocalDescription(observer: SdpObserver?, sdp: SessionDescription?) {
            val peer = peer
            val (signaling, gather) = synchronized(lock) {
                peer.local = sdp
                peer.signaling = if (sdp?.type == SessionDescription.Type.OFFER) PeerConnection.SignalingState.HAVE_LOCAL_OFFER
                    else PeerConnection.SignalingState.STABLE
                (peer.signaling to !peer.gathered).also { peer.gathered = true }
            }
            post { observer?.onSetSuccess(); peer.observer?.onSignalingChange(signaling) }
            if (gather) post {
                peer.observer?.onIceGatheringChange(PeerConnection.IceGatheringState.GATHERING)
                peer.observer?.onIceCandidate(IceCandidate("0", 0, "candidate:1 1 udp 41885439 127.0.0.1 3478 typ relay raddr 0.0.0.0 rport 0 generation 0"))
                peer.observer?.onIceGatheringChange(PeerConnection.IceGatheringState.COMPLETE)
            }
            connect(peer)
        }

        /** Stored as given (any text); an offer's m-lines that have no transceiver at their place get one. */
        @Implementation
        fun nativeSetRemoteDescription(observer: SdpObserver?, sdp: SessionDescription?) {
            val peer = peer
            val signaling = synchronized(lock) {
                peer.remote = sdp
                kinds(sdp).forEachIndexed { i, kind ->
                    if (peer.transceivers.getOrNull(i)?.let { of<TransceiverState>(it).kind } != kind) transceiver(peer, kind)
                }
                peer.signaling = if (sdp?.type == SessionDescription.Type.OFFER) PeerConnection.SignalingState.HAVE_REMOTE_OFFER
                    else PeerConnection.SignalingState.STABLE
                peer.signaling
            }
            post { observer?.onSetSuccess(); peer.observer?.onSignalingChange(signaling) }
            connect(peer)
        }

        /** Once both descriptions are set: the tracks of the remote m-lines that send come, all in one stream, then ICE connects. */
        private fun connect(peer: PeerState) {
            val (added, stream, connecting) = synchronized(lock) {
                if (peer.local == null || peer.remote == null || peer.ice == PeerConnection.IceConnectionState.CLOSED) return
                val stream = peer.stream ?: MediaStream(add("stream")).also { peer.stream = it }
                val added = peer.transceivers.take(kinds(peer.remote).size).map { of<TransceiverState>(it) }
                    .filterIndexed { i, t -> !t.announced && sends(peer.remote)[i] }
                added.forEach { t ->
                    t.announced = true
                    if (t.kind == "audio") stream.audioTracks += AudioTrack(t.receiver) else stream.videoTracks += VideoTrack(t.receiver)
                }
                val connecting = peer.ice == PeerConnection.IceConnectionState.NEW
                if (connecting) peer.ice = PeerConnection.IceConnectionState.CONNECTED
                Triple(added, stream, connecting)
            }
            post {
                added.forEach { peer.observer?.onAddTrack(RtpReceiver(it.receiver), arrayOf(stream)) }
                if (connecting) listOf(PeerConnection.IceConnectionState.CHECKING, PeerConnection.IceConnectionState.CONNECTED)
                    .forEach { peer.observer?.onIceConnectionChange(it) }
            }
        }

        @Implementation
        fun nativeAddTrack(track: Long, streamIds: List<String>?): RtpSender {
            val kind = of<TrackState>(track).kind
            val sender = synchronized(lock) {
                val transceivers = peer.transceivers.map { of<TransceiverState>(it) }
                val free = transceivers.firstOrNull { it.kind == kind && !of<SenderState>(it.sender).used } ?: transceiver(peer, kind)
                val state = of<SenderState>(free.sender)
                state.track = track
                state.used = true
                free.sender
            }
            return RtpSender(sender)
        }

        @Implementation
        fun nativeRemoveTrack(sender: Long): Boolean = synchronized(lock) { of<SenderState>(sender).track = 0; true }

        @Implementation
        fun nativeGetTransceivers(): List<RtpTransceiver> =
            synchronized(lock) { peer.transceivers.toList() }.map { build(RtpTransceiver::class.java, it) }

        @Implementation
        fun nativeRestartIce() {
            val peer = peer
            synchronized(lock) { peer.gathered = false }
            post { peer.observer?.onRenegotiationNeeded() }
        }

        @Implementation
        fun nativeNewGetStats(callback: RTCStatsCollectorCallback?) {
            post { callback?.onStatsDelivered(RTCStatsReport(System.nanoTime() / 1000, emptyMap())) }
        }

        @Implementation
        fun nativeClose() = synchronized(lock) {
            peer.signaling = PeerConnection.SignalingState.CLOSED
            peer.ice = PeerConnection.IceConnectionState.CLOSED
        }
    }

    @Implements(RtpTransceiver::class)
    class Transceiver {
        companion object {
            @JvmStatic @Implementation fun nativeGetSender(handle: Long) = RtpSender(of<TransceiverState>(handle).sender)
            @JvmStatic @Implementation fun nativeGetReceiver(handle: Long) = RtpReceiver(of<TransceiverState>(handle).receiver)
            @JvmStatic @Implementation fun nativeGetMid(handle: Long) = of<TransceiverState>(handle).mid
            @JvmStatic @Implementation fun nativeGetMediaType(handle: Long) = if (of<TransceiverState>(handle).kind == "audio")
                MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO else MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
        }
    }

    @Implements(RtpSender::class)
    class Sender {
        companion object {
            @JvmStatic @Implementation fun nativeGetTrack(handle: Long) = synchronized(lock) { of<SenderState>(handle).track }
            @JvmStatic @Implementation fun nativeGetMediaType(handle: Long) = of<SenderState>(handle).kind
            @JvmStatic @Implementation fun nativeGetId(handle: Long) = "sender-$handle"
            @JvmStatic @Implementation fun nativeSetTrack(handle: Long, track: Long) = synchronized(lock) { of<SenderState>(handle).track = track; true }
            @JvmStatic @Implementation fun nativeSetParameters(handle: Long, parameters: RtpParameters?) = true

            /** One encoding, as a sender with no simulcast has (the video call sets its bitrate on it). */
            @JvmStatic @Implementation fun nativeGetParameters(handle: Long): RtpParameters = build(RtpParameters::class.java, "t-$handle",
                RtpParameters.DegradationPreference.BALANCED, build(RtpParameters.Rtcp::class.java, "host", false), emptyList<Any>(),
                listOf(RtpParameters.Encoding(null, true, 1.0)), emptyList<Any>())
        }
    }

    @Implements(RtpReceiver::class)
    class Receiver {
        companion object {
            @JvmStatic @Implementation fun nativeGetTrack(handle: Long) = handle
            @JvmStatic @Implementation fun nativeGetId(handle: Long) = "receiver-$handle"
        }
    }

    @Implements(MediaStreamTrack::class)
    class Track {
        companion object {
            @JvmStatic @Implementation fun nativeGetId(handle: Long) = of<TrackState>(handle).id
            @JvmStatic @Implementation fun nativeGetKind(handle: Long) = of<TrackState>(handle).kind
            @JvmStatic @Implementation fun nativeGetEnabled(handle: Long) = synchronized(lock) { of<TrackState>(handle).enabled }
            @JvmStatic @Implementation fun nativeSetEnabled(handle: Long, enabled: Boolean) = synchronized(lock) { of<TrackState>(handle).enabled = enabled; true }
            @JvmStatic @Implementation fun nativeGetState(handle: Long) = MediaStreamTrack.State.LIVE
        }
    }

    /** A camera or the screen: reports started and stopped to its observer, and makes no frames. */
    private class Capture : CameraVideoCapturer {
        private var observer: CapturerObserver? = null
        override fun initialize(helper: SurfaceTextureHelper?, context: Context?, observer: CapturerObserver?) { this.observer = observer }
        override fun startCapture(width: Int, height: Int, fps: Int) = post { observer?.onCapturerStarted(true) }
        override fun stopCapture() = post { observer?.onCapturerStopped() }
        override fun changeCaptureFormat(width: Int, height: Int, fps: Int) {}
        override fun dispose() {}
        override fun isScreencast() = false
        override fun switchCamera(handler: CameraVideoCapturer.CameraSwitchHandler?) = post { handler?.onCameraSwitchDone(true) }
        override fun switchCamera(handler: CameraVideoCapturer.CameraSwitchHandler?, name: String?) = switchCamera(handler)
    }

    /** Two cameras, "0" at the back and "1" at the front, each with one 640x480 format at up to 30 fps. */
    @Implements(Camera2Enumerator::class)
    class Cameras {
        companion object {
            @JvmStatic @Implementation fun isSupported(context: Context?) = true
        }
        @Implementation fun getDeviceNames() = arrayOf("0", "1")
        @Implementation fun isFrontFacing(name: String?) = name == "1"
        @Implementation fun isBackFacing(name: String?) = name == "0"
        @Implementation fun getSupportedFormats(name: String?) = listOf(CaptureFormat(640, 480, 0, 30000))
        @Implementation fun createCapturer(name: String?, events: CameraVideoCapturer.CameraEventsHandler?): CameraVideoCapturer = Capture()
    }

    /** Screen capture (Robolectric has no MediaProjection). */
    @Implements(ScreenCapturerAndroid::class)
    class ScreenCapture {
        private val capture = Capture()
        @Implementation fun initialize(helper: SurfaceTextureHelper?, context: Context?, observer: CapturerObserver?) = capture.initialize(helper, context, observer)
        @Implementation fun startCapture(width: Int, height: Int, fps: Int) = capture.startCapture(width, height, fps)
        @Implementation fun stopCapture() = capture.stopCapture()
        @Implementation fun changeCaptureFormat(width: Int, height: Int, fps: Int) {}
        @Implementation fun dispose() {}
    }
}
