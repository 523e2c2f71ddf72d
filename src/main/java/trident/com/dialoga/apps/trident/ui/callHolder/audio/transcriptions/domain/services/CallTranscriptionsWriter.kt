/*
 * Gives write access to the transcription store; in the in-memory binding, both calls return at
 * once and take effect later on a coroutine.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services

import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.entities.CallTranscriptionMessage

/**
 * Write access for appending received transcription messages.
 */
interface CallTranscriptionsWriter {
    fun addTranscription(transcription: CallTranscriptionMessage)
    fun reset()
}
