/*
 * Turns the current call's transcription messages into view state and exposes whether the
 * transcript should be shown. Each emitted message list is mapped to display models and reversed
 * so the newest message comes first. mapLatest drops an unfinished mapping when a newer list
 * arrives. The visibility flow runs upstream on the IO dispatcher and is shared as a StateFlow
 * that starts out false.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.usecase.GetCurrentCallTranscriptionsUseCase

@HiltViewModel
class RealTimeCallTranscriptionViewModel @Inject constructor(
    getCurrentCallTranscriptionsUseCase: GetCurrentCallTranscriptionsUseCase,
    showTranscriptionsDataSource: ShowTranscriptionsDataSource
) : ViewModel() {

    /**
     * This is a plain Flow, not shared, so each collector runs its own mapping of the use case's
     * flow.
     */
    val transcriptionState = getCurrentCallTranscriptionsUseCase.execute().mapLatest { messages ->
        val dataModels = messages.map { message ->
            // A translated message shows the translation with the original text under it.
            RealTimeTranscriptionDataModel(
                messageID = message.id,
                text = message.translation ?: message.text,
                originalText = message.translation?.let { message.text },
                time = "",
                isLocal = message.outgoing
            )
        }
        // Newest message first
        RealTimeCallTranscriptionViewState(
            transcriptions = dataModels.reversed(),
        )
    }

    val transcriptionsVisible = showTranscriptionsDataSource.observeShowing()
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2), false)
}
