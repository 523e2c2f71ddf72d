/*
 * Emits startVideoCall with the session id, an audio/data/video configuration object and a JSEP
 * object. Every read of payload rebuilds the SDP from the stored candidates through fullSdp.
 */
package app.dialoga.io.hallesKit.video.model.event

import app.dialoga.io.hallesKit.connection.Emitable
import org.json.JSONObject
import org.webrtc.IceCandidate

class StartVideoCallEvent(
    private val sessionId: Long,
    private val audio: Boolean,
    private val data: Boolean,
    private val video: Boolean,
    private val type: String,
    private val sdp: String,
    private val candidates: List<IceCandidate>,
    private val trickle: Boolean
) : Emitable {

    // SDP with the ICE candidate lines inserted before the later media section and appended at the end
    private val fullSdp: String
        get() {

            // Each candidate string is prefixed with "a=" so that it forms an SDP attribute line.
            val iceCandidateSdp = this.candidates.map { "a=${it.sdp}" }

            // The SDP is split on CRLF, and blank lines are removed before the index lookups.
            return this.sdp.split("\r\n").filter { it.isNotBlank() }.toMutableList().apply {
                val indexAudio = this.indexOfFirst { it.contains("m=audio") }
                val indexVideo = this.indexOfFirst { it.contains("m=video") }
                // With audio at 9 and video at 4, the candidates are inserted at 9. When only one
                // section exists, the other index is -1 and loses. With neither section present,
                // the insert at -1 throws.
                if (indexAudio > indexVideo) addAll(indexAudio, iceCandidateSdp)
                else addAll(indexVideo, iceCandidateSdp)
                // The candidates are appended at the end as well, so each one appears twice in the
                // result.
                addAll(iceCandidateSdp)
            }.joinToString("\r\n") { it }
        }

    override val action: String = "startVideoCall"
    override val payload: List<Any>?
        get() = listOf(JSONObject(mapOf(
            "sessionId" to sessionId,
            "configuration" to JSONObject(mapOf(
                "audio" to audio,
                "data" to data,
                "video" to video
            )),
            "JSEP" to JSONObject(mapOf(
                "type" to type,
                "sdp" to fullSdp,
                "trickle" to trickle
            ))
        )))
}
