/*
 * Maps each set emitted by the source flow to whether it is non-empty, and collects the source
 * through a wrapping collector.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExternalShareListViewModelSpecialMap<T>(private val source: Flow<Set<T>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ExternalShareListViewModelSpecialMapCollector<T>(collector))
    }

}
