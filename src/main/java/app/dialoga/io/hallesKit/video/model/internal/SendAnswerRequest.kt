/*
 * Immutable answer payload pairing an SDP string and type with WebRTC ICE candidates for one
 * session.
 */
package app.dialoga.io.hallesKit.video.model.internal

import org.webrtc.IceCandidate

class SendAnswerRequest(
    val sessionId: Long,
    val type: String,
    val sdp: String,
    val candidates: List<IceCandidate>,
    val trickle: Boolean,
    val remoteUser: Long
)
