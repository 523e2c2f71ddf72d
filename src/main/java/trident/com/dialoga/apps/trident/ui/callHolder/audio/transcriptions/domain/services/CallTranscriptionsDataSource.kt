/*
 * Gives read access to the transcription store; each emission carries the whole current list
 * rather than a single message.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.entities.CallTranscriptionMessage

/**
 * Read access to current-call transcription messages.
 */
interface CallTranscriptionsDataSource {
    fun observeTranscriptions(): Flow<List<CallTranscriptionMessage>>
}
