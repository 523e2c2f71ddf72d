/*
 * Resolves each history index into its domain record concurrently, drops indexes whose fetch
 * returns null, and publishes the rest in input order from the main dispatcher.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.domain.totalHistory.HistoryIndex

internal class HistoryIndexRecordsLoader(
    private val scope: CoroutineScope,
    private val model: TotalHistoryListViewModel
) {
    suspend fun load(indexRecords: List<HistoryIndex>) {
        val deferredResults = indexRecords.map { recordIndex ->
            scope.async {
                DomainRecordFetcher(model, recordIndex).fetch()
            }
        }
        // awaitAll keeps input order, so three indexes with one null fetch publish two records in
        // their original order.
        val domainRecords = deferredResults.awaitAll().filterNotNull()

        // Results are published on the main dispatcher.
        withContext(Dispatchers.Main) {
            HistoryDomainElementsPublisher(model, domainRecords).publish()
        }
    }
}
