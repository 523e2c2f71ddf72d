/*
 * Holds the current call's transcription messages in a StateFlow that readers collect and writers
 * replace with a new list. Each add and each reset launches a coroutine on the injected scope, so
 * the change is applied after the method returns, not during it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.data.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.entities.CallTranscriptionMessage
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services.CallTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services.CallTranscriptionsWriter

/**
 * In-memory, transient transcription store for the current call.
 */
class InMemoryCallTranscriptionsDataSource(
    private val tridentScope: TridentScope
) : CallTranscriptionsDataSource, CallTranscriptionsWriter {

    /**
     * Starts empty; a StateFlow hands its latest list to each new collector.
     */
    private val messagesFlow = MutableStateFlow<List<CallTranscriptionMessage>>(emptyList())

    override fun observeTranscriptions(): Flow<List<CallTranscriptionMessage>> =
        messagesFlow

    override fun addTranscription(transcription: CallTranscriptionMessage) {
        tridentScope.launch {
            // Example: [A final, B partial] plus C gives [A, C], so at most one non-final message
            // remains, and only as the last entry.
            val current = messagesFlow.value
            // Drop earlier non-final messages, then append the new one.
            val next = current
                .filter { it.finalResult }
                .plus(transcription)
            messagesFlow.emit(next)
        }
    }

    /**
     * Collectors see an empty list once the launched coroutine has run.
     */
    override fun reset() {
        tridentScope.launch {
            messagesFlow.emit(emptyList())
        }
    }
}
