/*
 * Wraps a LocalVideoPeer for the local participant. Most methods forward straight to the peer, and
 * the peer's callbacks return here as VideoPeerDelegate, passing disconnects, errors and tracks to
 * a HallesPeerParticipantConnectionDelegate. Sending the offer is two-phase: the offer SDP is
 * stored, ICE candidates are collected, and once 500 ms pass without a new candidate a
 * StartVideoCall carrying both goes out through signaling. A flag guarded by the candidates list
 * limits this to a single send per connection.
 */
package app.dialoga.io.hallesKit.video.call

import android.os.Handler
import android.os.Looper
import app.dialoga.io.hallesKit.video.call.peer.LocalVideoPeer
import app.dialoga.io.hallesKit.video.call.peer.VideoPeerDelegate
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.video.model.internal.StartVideoCall
import app.dialoga.io.hallesKit.video.signaling.VideoCallSignalingProtocol
import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials
import app.dialoga.io.hallesKit.webRTC.model.WebRTCData
import org.webrtc.IceCandidate
import org.webrtc.VideoTrack

class HallesLocalPeerParticipantConnection(
    private val sessionId: Long,
    private val hasVideo: Boolean,
    val participant: HallesParticipant,
    private val peer: LocalVideoPeer,
    private val signaling: VideoCallSignalingProtocol
) : VideoPeerDelegate {

    var delegate: HallesPeerParticipantConnectionDelegate? = null

    /**
     * Flips to true when the send is claimed and never resets, so at most one StartVideoCall is
     * sent.
     */
    @Volatile
    private var didSendStartVideoCall: Boolean = false
    /**
     * Offer SDP from the peer. While it is null, a send check does nothing.
     */
    private var sdp: String? = null
    /**
     * Candidates gathered before the send. The list is also the lock that guards
     * didSendStartVideoCall.
     */
    private val candidates: ArrayList<IceCandidate> = ArrayList<IceCandidate>()
    /**
     * Uses the main looper, so delayed send checks run on the main thread.
     */
    private val timeoutHandler: Handler = Handler(Looper.getMainLooper())

    init {
        // Registers at construction, so offers, candidates and track events from the peer arrive
        // here.
        peer.delegate = this
    }

    fun closeConnections() {
        // Drops any queued send check before stopping the peer, so it no longer fires.
        timeoutHandler.removeCallbacksAndMessages(null)
        peer.stop()
    }

    /**
     * Tests and sets the flag under the lock. If two checks race, only the first gets true.
     */
    private fun claimStartVideoCall(): Boolean = synchronized(candidates) {
        if (didSendStartVideoCall) {
            false
        } else {
            didSendStartVideoCall = true
            true
        }
    }

    fun createOffer() {
        peer.createOffer()
    }

    fun getLocalVideoTrack(): VideoTrack? {
        return peer.localVideoTrack
    }

    fun initPeer(credentials: List<TurnCredentials>) {
        // Passes the constructor's hasVideo with the TURN credentials; the third argument is null.
        peer.initPeer(credentials, hasVideo, null)
    }

    fun isBackFacingCameraActive(): Boolean {
        return peer.isBackFacingCameraActive()
    }

    fun isFrontFacingCameraActive(): Boolean {
        return peer.isFrontFacingCameraActive()
    }

    fun isLocalCameraActive(): Boolean {
        return peer.isLocalCameraActive()
    }

    fun isMuted(): Boolean {
        return peer.isMuted()
    }

    fun isVideoMuted(): Boolean {
        return peer.isVideoMuted()
    }

    fun mute() {
        peer.mute()
    }

    fun muteVideo() {
        peer.muteVideo()
    }

    /**
     * If a check fires before the SDP exists, nothing is sent and the flag stays unclaimed, so a
     * later check can still send.
     */
    override fun peerDidCompleteICEGathering() {
        val sdp = this.sdp
        if (sdp != null && claimStartVideoCall()) {
            // Sent as an "offer" for this sessionId with hasVideo; the remaining booleans are
            // fixed values here.
            signaling.startVideoCall(
                StartVideoCall(
                    sessionId,
                    true,
                    false,
                    hasVideo,
                    "offer",
                    sdp,
                    candidates,
                    false
                )
            )
        }
    }

    override fun peerDidDisconnect() {
        delegate?.peerParticipantDisconnected(participant, peer)
    }

    override fun peerDidError(error: Error) {
        delegate?.peerParticipantError(participant, peer, error)
    }

    override fun peerDidGenerateAnswer(sdp: String) {
    }

    /**
     * Every candidate replaces the pending send check with one 500 ms later. For example, with
     * candidates at 0 and 100 ms and an sdp already stored, the 600 ms check sends both.
     */
    override fun peerDidGenerateCandidate(candidate: IceCandidate) {
        // After the send, new candidates are left out of the list. The timer is still re-armed,
        // but its check finds the flag taken and does nothing.
        synchronized(candidates) {
            if (!didSendStartVideoCall) {
                candidates.add(candidate)
            }
        }

        // Send the offer once candidates stop arriving for a short while
        timeoutHandler.removeCallbacksAndMessages(null)
        timeoutHandler.postDelayed({
            peerDidCompleteICEGathering()
        },500)
    }

    override fun peerDidGenerateOffer(sdp: String) {
        // Only stores the SDP. The send happens on a later check, from the candidate timer or from
        // the peer calling peerDidCompleteICEGathering.
        this.sdp = sdp
    }

    override fun peerDidReceiveLocal(track: HallesMediaStream) {
        delegate?.peerParticipantDidReceiveLocal(participant, peer, track)
    }

    override fun peerDidReceiveRemote(track: HallesMediaStream) {
        delegate?.peerParticipantDidReceiveRemote(participant, peer, track)
    }

    override fun peerDidStart() {}

    fun setBitrate(bitRate: Int, frameRate: Int) {
        peer.setBitrate(bitRate, frameRate)
    }

    fun setRemoteAnswer(description: WebRTCData) {
        peer.setRemoteAnswer(description)
    }

    fun toggleAudioMute(): Boolean {
        return peer.toggleAudioMute()
    }

    fun toggleVideoCapture() {
        peer.toggleVideoCapture()
    }

    fun unmute() {
        peer.unmute()
    }

    fun unmuteVideo() {
        peer.unmuteVideo()
    }

    fun useBackCamera() {
        peer.useBackCamera()
    }

    fun useFrontCamera() {
        peer.useFrontCamera()
    }
}
