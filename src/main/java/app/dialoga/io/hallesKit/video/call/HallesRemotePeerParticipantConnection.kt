/*
 * Drives the answering side of a WebRTC connection to one remote participant. The caller passes in
 * the remote offer, the peer produces an answer and ICE candidates, and once candidates stop
 * arriving for 500 ms the answer and gathered candidates go out through signaling. Peer events are
 * forwarded to the delegate when one is set. A flag checked and set under the candidates lock lets
 * the answer go out once. closeConnection cancels any pending send before stopping the peer.
 */
package app.dialoga.io.hallesKit.video.call

import android.os.Handler
import android.os.Looper
import app.dialoga.io.hallesKit.video.call.peer.RemoteVideoPeer
import app.dialoga.io.hallesKit.video.call.peer.VideoPeerDelegate
import app.dialoga.io.hallesKit.video.model.client.HallesMediaStream
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.video.model.internal.SendAnswerRequest
import app.dialoga.io.hallesKit.video.signaling.VideoCallSignalingProtocol
import app.dialoga.io.hallesKit.webRTC.model.TurnCredentials
import app.dialoga.io.hallesKit.webRTC.model.WebRTCData
import org.webrtc.IceCandidate
import org.webrtc.VideoTrack

class HallesRemotePeerParticipantConnection(
	private val sessionId: Long,
	private val hasVideo: Boolean,
	val participant: HallesParticipant,
	private val peer: RemoteVideoPeer,
	private val signaling: VideoCallSignalingProtocol
) : VideoPeerDelegate {
	/**
	 * Set when the peer produces its answer; until then the completion step returns without
	 * sending.
	 */
	private var sdp: String? = null
	/**
	 * Candidates gathered before the answer goes out, accessed under this list's lock and handed
	 * to the answer request.
	 */
	private val candidates: MutableList<IceCandidate> = mutableListOf()
	@Volatile private var didSentAnswer: Boolean = false
	/**
	 * Bound to the main looper, so the delayed send runs on the main thread whatever thread the
	 * candidate arrived on.
	 */
	private val timeoutHandler: Handler = Handler(Looper.getMainLooper())
	var delegate: HallesPeerParticipantConnectionDelegate? = null

	init {
		// Registered at construction so peer events reach this object from initPeer onward.
		peer.delegate = this
	}

	fun closeConnection() {
		timeoutHandler.removeCallbacksAndMessages(null)
		peer.stop()
	}

	fun initPeer(credentials: List<TurnCredentials>, localVideoTrack: VideoTrack?) {
		peer.initPeer(credentials, hasVideo, localVideoTrack)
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

	fun setRemoteOffer(description: WebRTCData) {
		peer.setRemoteOffer(description)
	}

	fun unmute() {
		peer.unmute()
	}

	fun unmuteVideo() {
		peer.unmuteVideo()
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

	/**
	 * Only stores the answer; sending waits until ICE gathering settles.
	 */
	override fun peerDidGenerateAnswer(sdp: String) {
		this.sdp = sdp
	}

	override fun peerDidGenerateCandidate(candidate: IceCandidate) {
		synchronized(candidates) {
			// Candidates arriving after the answer was sent are dropped.
			if (!didSentAnswer) {
				candidates.add(candidate)
			}
		}
		// Send the answer once candidates stop arriving for a short while
		timeoutHandler.removeCallbacksAndMessages(null)
		// Example: candidates at 0, 200 and 400 ms each cancel the earlier post, leaving one run
		// at 900 ms; if no answer is stored by then, that run returns and a later candidate
		// schedules another.
		timeoutHandler.postDelayed({
			// Every candidate restarts this wait, yet this can still run many times; only the first
			// run that finds an answer sends anything.
			peerDidCompleteICEGathering()
		}, 500L)
	}

	override fun peerDidGenerateOffer(sdp: String) {
	}

	override fun peerDidReceiveLocal(track: HallesMediaStream) {
		val localDelegate = delegate ?: return
		localDelegate.peerParticipantDidReceiveLocal(participant, peer, track)
	}

	override fun peerDidReceiveRemote(track: HallesMediaStream) {
		val localDelegate = delegate ?: return
		localDelegate.peerParticipantDidReceiveRemote(participant, peer, track)
	}

	override fun peerDidCompleteICEGathering() {
		val localSdp = sdp ?: return

		// Guards against a second answer when several timer callbacks or the peer itself report
		// completion; the lock makes the check and the set one step.
		if (synchronized(candidates) { !didSentAnswer.also { didSentAnswer = true } }) {
			// Runs outside the lock, which holds because no candidate is added once the flag is
			// set. The request carries the session id, the literal "answer", the stored sdp, the
			// candidates, false and the participant id.
			signaling.sendAnswer(
				SendAnswerRequest(
					sessionId,
					"answer",
					localSdp,
					candidates,
					false,
					participant.id
				)
			)
		}
	}
}
