/*
 * Drives the offering side of a screen-sharing WebRTC connection. createOffer makes the peer
 * produce an offer and ICE candidates, and when candidates stop arriving for 500 ms the offer and
 * gathered candidates go out through the signaling startScreenShare call. General peer events go
 * to delegate, while the local screen stream goes to screenSharingDelegate, each only when set. A
 * volatile flag checked and set under the candidates lock limits the start message to one per
 * connection. closeConnections cancels a pending send before stopping the peer.
 */
package app.dialoga.io.hallesKit.video.call

import android.os.Handler
import android.os.Looper
import app.dialoga.io.hallesKit.video.call.peer.ScreenSharingPeerDelegate
import app.dialoga.io.hallesKit.video.call.peer.ScreenSharingVideoPeer
import app.dialoga.io.hallesKit.video.call.peer.VideoPeerDelegate
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.video.model.internal.StartVideoCall
import app.dialoga.io.hallesKit.video.signaling.VideoCallSignalingProtocol
import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials
import app.dialoga.io.hallesKit.webRTC.model.WebRTCData
import org.webrtc.IceCandidate
import org.webrtc.VideoCapturer
import org.webrtc.VideoTrack

class HallesScreenSharingPeerParticipantConnection(
	private val sessionId: Long,
	private val hasVideo: Boolean,
	val participant: HallesParticipant,
	private val peer: ScreenSharingVideoPeer,
	private val signaling: VideoCallSignalingProtocol
) : VideoPeerDelegate, ScreenSharingPeerDelegate {
	/**
	 * Holds the generated offer; the completion step returns until it is set.
	 */
	private var sdp: String? = null
	/**
	 * Gathered candidates, guarded by this list's own lock and sent inside the start message.
	 */
	private val candidates: MutableList<IceCandidate> = mutableListOf()
	@Volatile
	private var didSendStartVideoCall: Boolean = false
	/**
	 * Bound to the main looper, so the delayed send runs on the main thread.
	 */
	private val timeoutHandler: Handler = Handler(Looper.getMainLooper())
	var delegate: HallesPeerParticipantConnectionDelegate? = null
	var screenSharingDelegate: HallesPeerParticipantScreenSharingConnectionDelegate? = null

	init {
		// The same peer reports both general and screen events to this object.
		peer.delegate = this
		peer.screenDelegate = this
	}

	fun closeConnections() {
		timeoutHandler.removeCallbacksAndMessages(null)
		peer.stop()
	}

	fun createOffer() {
		peer.createOffer()
	}

	fun getLocalVideoTrack(): VideoTrack? {
		return peer.getLocalVideoTrack()
	}

	fun initPeer(credentials: List<TurnCredentials>) {
		// Passes null as the local video track, unlike the remote connection, which receives one.
		peer.initPeer(credentials, hasVideo, null)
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
		return peer.muteVideo()
	}

	fun setBitrate(bitRate: Int, frameRate: Int) {
		peer.setBitrate(bitRate, frameRate)
	}

	fun setRemoteAnswer(description: WebRTCData) {
		peer.setRemoteAnswer(description)
	}

	fun setupCapturer(videoCapturer: VideoCapturer) {
		peer.setupCapturer(videoCapturer)
	}

	fun toggleAudioMute(): Boolean {
		return peer.toggleAudioMute()
	}

	fun unmute() {
		peer.unmute()
	}

	fun unmuteVideo() {
		return peer.unmuteVideo()
	}

	/**
	 * Left empty because this side makes the offer; the remote answer comes in through
	 * setRemoteAnswer.
	 */
	override fun peerDidGenerateAnswer(sdp: String) {
	}

	override fun peerDidStart() {
	}

	override fun peerDidError(error: Error) {
		val localDelegate = delegate ?: return
		localDelegate.peerParticipantError(participant, peer, error)
	}

	override fun peerDidDisconnect() {
		val localDelegate = delegate ?: return
		localDelegate.peerParticipantDisconnected(participant, peer)
	}

	override fun peerDidGenerateOffer(sdp: String) {
		this.sdp = sdp
	}

	override fun peerDidGenerateCandidate(candidate: IceCandidate) {
		synchronized(candidates) {
			// Candidates arriving after the start message was sent are dropped.
			if (!didSendStartVideoCall) {
				candidates.add(candidate)
			}
		}
		// Send the offer once candidates stop arriving for a short while
		timeoutHandler.removeCallbacksAndMessages(null)
		// Example: candidates arriving 100 ms apart keep pushing the send back, so it runs 500 ms
		// after the last one.
		timeoutHandler.postDelayed({
			// Each candidate replaces the pending check; the flag keeps repeat runs from sending
			// again.
			peerDidCompleteICEGathering()
		}, 500.toLong())
	}

	override fun peerDidReceiveLocal(track: HallesMediaStream) {
		val localDelegate = delegate ?: return
		localDelegate.peerParticipantDidReceiveLocal(participant, peer, track)
	}

	override fun peerDidReceiveRemote(track: HallesMediaStream) {
		val localDelegate = delegate ?: return
		localDelegate.peerParticipantDidReceiveRemote(participant, peer, track)
	}

	/**
	 * Routed to screenSharingDelegate rather than delegate, and dropped when that is unset.
	 */
	override fun peerDidReceiveLocalScreen(track: HallesMediaStream) {
		val localDelegate = screenSharingDelegate ?: return
		localDelegate.peerParticipantDidReceiveLocalScreen(participant, peer, track)
	}

	override fun peerDidCompleteICEGathering() {
		val localSdp = sdp ?: return
		// The offer and its candidates are sent at most once per connection; the lock makes the
		// check and the set one step.
		if (synchronized(candidates) { !didSendStartVideoCall.also { didSendStartVideoCall = true } }) {
			// The message carries the session id, true, false, hasVideo, the literal "offer", the
			// stored sdp, the candidates and false. The list is read outside the lock, but nothing
			// is added to it once the flag is set.
			signaling.startScreenShare(
				StartVideoCall(
					sessionId,
					true,
					false,
					hasVideo,
					"offer",
					localSdp,
					candidates,
					false
				)
			)
		}
	}
}
