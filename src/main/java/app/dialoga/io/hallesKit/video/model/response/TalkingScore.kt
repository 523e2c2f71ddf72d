/*
 * Pairs a session id with its talking score, as listed in the room reply.
 */
package app.dialoga.io.hallesKit.video.model.response

data class TalkingScore(
    val sessionId: Long,
    val talkingScore: Double
)
