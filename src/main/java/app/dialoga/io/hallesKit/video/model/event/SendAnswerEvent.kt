/*
 * Sends the SDP answer for a remote user. payload nests type, trickle and a rebuilt SDP under
 * JSEP, and fullSdp is recomputed from the stored candidates on every read.
 */
package app.dialoga.io.hallesKit.video.model.event

import app.dialoga.io.hallesKit.connection.Emitable
import org.json.JSONObject
import org.webrtc.IceCandidate

class SendAnswerEvent(
    private val sessionId: Long,
    private val type: String,
    private val sdp: String,
    private val candidates: List<IceCandidate>,
    private val trickle: Boolean,
    private val remoteUser: Long
) : Emitable {

    // SDP with the ICE candidate lines inserted before the later media section and appended at the end
    private val fullSdp: String
        get() {

            // Each candidate string becomes an attribute line, for example "candidate:1 ..."
            // becomes "a=candidate:1 ...".
            val iceCandidateSdp = this.candidates.map { "a=${it.sdp}" }

            // Blank entries are dropped, so a trailing CRLF does not leave an empty line before
            // the insertions.
            return this.sdp.split("\r\n").filter { it.isNotBlank() }.toMutableList().apply {
                val indexAudio = this.indexOfFirst { it.contains("m=audio") }
                val indexVideo = this.indexOfFirst { it.contains("m=video") }
                if (indexAudio > indexVideo) addAll(indexAudio, iceCandidateSdp)
                else addAll(indexVideo, iceCandidateSdp)
                // The same lines are appended again, so each candidate appears twice.
                addAll(iceCandidateSdp)
            }.joinToString("\r\n") { it }
        }

    override val action: String = "sendAnswer"
    override val payload: List<Any>?
        get() = listOf(JSONObject(mapOf(
            "sessionId" to sessionId,
            "JSEP" to JSONObject(mapOf(
                "type" to type,
                "sdp" to fullSdp,
                "trickle" to trickle
            )),
            "remoteUser" to remoteUser
        )))
}
