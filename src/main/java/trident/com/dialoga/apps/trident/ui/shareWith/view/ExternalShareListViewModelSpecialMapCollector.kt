/*
 * Forwards each incoming set downstream as true when it has elements and false when it is empty.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import kotlinx.coroutines.flow.FlowCollector

internal class ExternalShareListViewModelSpecialMapCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Set<T>> {

    override suspend fun emit(value: Set<T>) {
        collector.emit(value.isNotEmpty())
    }

}
