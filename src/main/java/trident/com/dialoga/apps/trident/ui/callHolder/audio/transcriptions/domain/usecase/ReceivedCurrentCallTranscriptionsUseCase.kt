package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.usecase

import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.entities.CallTranscriptionMessage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services.CallTranscriptionsWriter
import javax.inject.Inject

/**
 * Receives one transient transcription message (partial/final) and pushes it
 * to the call transcription store.
 */
class ReceivedCurrentCallTranscriptionsUseCase @Inject constructor(
    private val callTranscriptionsWriter: CallTranscriptionsWriter
) {
    /**
     * Forwards the message unchanged; the in-memory writer replaces earlier non-final messages
     * with it and stores it asynchronously.
     */
    fun receive(transcription: CallTranscriptionMessage) {
        callTranscriptionsWriter.addTranscription(transcription)
    }
}
