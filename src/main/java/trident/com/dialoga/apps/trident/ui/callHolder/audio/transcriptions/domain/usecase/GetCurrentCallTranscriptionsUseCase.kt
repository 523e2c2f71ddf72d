/*
 * Exposes the current call's transcription list by delegating to the injected data source. With
 * the module's bindings, that source is the shared in-memory store, so each collector first gets
 * the latest list.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.usecase

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.entities.CallTranscriptionMessage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services.CallTranscriptionsDataSource
import javax.inject.Inject

/**
 * Observes the transcription messages for the current call.
 */
class GetCurrentCallTranscriptionsUseCase @Inject constructor(
    private val callTranscriptionsDataSource: CallTranscriptionsDataSource
) {
    fun execute(): Flow<List<CallTranscriptionMessage>> = callTranscriptionsDataSource.observeTranscriptions()
}
