/*
 * Holds one transcription line for a session; each instance gets a fresh random UUID and the
 * current time unless they are given.
 */
package app.dialoga.io.hallesKit.video.call

import java.util.Date
import java.util.UUID

data class HallesTranscription(
    val uuid: UUID = UUID.randomUUID(),
    val date: Date = Date(),
    val sessionId: Long,
    val color: String,
    val text: String,
    val originalText: String?,
    val isFinal: Boolean
)
