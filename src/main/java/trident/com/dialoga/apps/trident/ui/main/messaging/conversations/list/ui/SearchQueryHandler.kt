/*
 * Handles each change of search text by storing it in the query state at once, then replacing any
 * pending search job with a new one that runs delayedFilter on that text.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class SearchQueryHandler(
    val queryState: MutableState<String>,
    val jobState: MutableState<Deferred<Unit>?>,
    val onSearch: (String) -> Unit,
    val scope: CoroutineScope,
) : (String) -> Unit {
    override fun invoke(value: String) {
        queryState.value = value
        // Cancelling before the new job is stored leaves at most one search job pending.
        jobState.value?.cancel()
        jobState.value = scope.async { delayedFilter(onSearch, value) }
    }
}
