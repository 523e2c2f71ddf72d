/*
 * Builds the three kinds of participant connection used in a video call: local, remote and
 * screen-sharing. Each create method wraps a new peer object together with the session id,
 * participant and signaling passed in. All peers are built around one PeerConnectionFactory that
 * this instance creates lazily on first use. That factory is set up with H264 encoder and decoder
 * factories tied to a shared EGL context, plus a few network options.
 */
package app.dialoga.io.hallesKit.video.call

import android.content.Context
import app.dialoga.io.hallesKit.video.call.peer.LocalVideoPeer
import app.dialoga.io.hallesKit.video.call.peer.RemoteVideoPeer
import app.dialoga.io.hallesKit.video.call.peer.ScreenSharingVideoPeer
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.video.signaling.VideoCallSignalingProtocol
import app.dialoga.io.hallesKit.webRTC.EglBaseUtil
import org.webrtc.H264DefaultVideoDecoderFactory
import org.webrtc.H264DefaultVideoEncoderFactory
import org.webrtc.PeerConnectionFactory

class VideoPeerDelegateFactory(private val context: Context) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * factory, and every peer from this instance shares it.
     */
    private val peerConnectionFactory: PeerConnectionFactory by lazy {
        createPeerConnectionFactory()
    }

    fun createLocal (
        sessionId: Long,
        hasVideo: Boolean,
        participant: HallesParticipant,
        signaling: VideoCallSignalingProtocol
    ): HallesLocalPeerParticipantConnection {
        // Each call creates a fresh peer. Only local and screen-sharing peers receive the context,
        // while the remote peer gets the factory alone.
        val peer = LocalVideoPeer(context, peerConnectionFactory)
        return HallesLocalPeerParticipantConnection(
            sessionId = sessionId,
            hasVideo = hasVideo,
            participant = participant,
            peer = peer,
            signaling = signaling
        )
    }

    fun createRemote(
        sessionId: Long,
        hasCameraPermission: Boolean,
        participant: HallesParticipant,
        signaling: VideoCallSignalingProtocol
    ): HallesRemotePeerParticipantConnection {
        val peer = RemoteVideoPeer(peerConnectionFactory)
        // The caller's camera permission flag becomes this connection's hasVideo value.
        return HallesRemotePeerParticipantConnection(
            sessionId = sessionId,
            hasVideo = hasCameraPermission,
            participant = participant,
            peer = peer,
            signaling = signaling
        )
    }

    fun createScreenShare(
        sessionId: Long,
        hasVideo: Boolean,
        participant: HallesParticipant,
        signaling: VideoCallSignalingProtocol
    ): HallesScreenSharingPeerParticipantConnection {
        val peer = ScreenSharingVideoPeer(context, peerConnectionFactory)
        return HallesScreenSharingPeerParticipantConnection(
            sessionId = sessionId,
            hasVideo = hasVideo,
            participant = participant,
            peer = peer,
            signaling = signaling
        )
    }

    companion object {
        private fun createPeerConnectionFactory(): PeerConnectionFactory {
            val builder = PeerConnectionFactory.builder()
            // The encoder and decoder factories are both built on the single EGL context held by
            // EglBaseUtil.
            val eglContext = EglBaseUtil.eglBase.eglBaseContext
            builder.setVideoEncoderFactory(
                H264DefaultVideoEncoderFactory(
                    eglContext, true, true
                )
            )
            builder.setVideoDecoderFactory(
                H264DefaultVideoDecoderFactory(
                    eglContext
                )
            )
            builder.setOptions(PeerConnectionFactory.Options().apply {
                // Ignore loopback network adapters
                networkIgnoreMask = 16
                // With the network monitor disabled, the factory does not track network changes on
                // its own.
                disableNetworkMonitor = true
            })
            return builder.createPeerConnectionFactory()
        }
    }
}
