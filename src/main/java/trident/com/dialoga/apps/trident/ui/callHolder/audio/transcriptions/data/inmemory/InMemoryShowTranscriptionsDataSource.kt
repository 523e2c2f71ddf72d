/*
 * Keeps one show/hide flag in memory, stored both in a plain field for instant reads and in a
 * StateFlow for observers.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.data.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource

class InMemoryShowTranscriptionsDataSource : ShowTranscriptionsDataSource {

    private var showing = false
    private val showingFlow = MutableStateFlow(showing)

    /**
     * Setting the value it already holds emits nothing, because a StateFlow skips equal values.
     */
    override fun setShowing(showing: Boolean) {
        this.showing = showing
        showingFlow.value = showing
    }

    override fun isShowing(): Boolean = showing

    override fun observeShowing(): Flow<Boolean> = showingFlow
}
