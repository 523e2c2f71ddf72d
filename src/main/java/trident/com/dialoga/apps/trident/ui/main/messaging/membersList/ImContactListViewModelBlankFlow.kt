/*
 * Each collect call collects the upstream afresh and wraps the downstream collector in
 * ImContactListViewModelBlankFlowCollector, which performs the mapping from string to boolean.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the query text is not blank.
internal class ImContactListViewModelBlankFlow(private val upstream: Flow<String>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ImContactListViewModelBlankFlowCollector(collector))
    }
}
