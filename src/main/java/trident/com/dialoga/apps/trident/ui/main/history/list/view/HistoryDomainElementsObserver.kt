/*
 * Collects each history index list from totalHistoryDataSource and loads its records in the given
 * scope; collectLatest abandons an unfinished load when a newer list arrives.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class HistoryDomainElementsObserver(
    private val viewModel: TotalHistoryListViewModel
) {
    suspend fun observe(scope: CoroutineScope) {
        viewModel.totalHistoryDataSource.observeAll().collectLatest { elements ->
            HistoryIndexRecordsLoader(scope, viewModel).load(elements)
        }
    }
}
