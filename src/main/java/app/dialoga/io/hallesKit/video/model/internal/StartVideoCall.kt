/*
 * Immutable call-start payload holding media flags, the SDP type and text, and a list of WebRTC
 * ICE candidates.
 */
package app.dialoga.io.hallesKit.video.model.internal

import org.webrtc.IceCandidate

class StartVideoCall(
    val sessionId: Long,
    val audio: Boolean,
    val data: Boolean,
    val video: Boolean,
    val type: String,
    val sdp: String,
    val candidates: List<IceCandidate>,
    val trickle: Boolean
)
