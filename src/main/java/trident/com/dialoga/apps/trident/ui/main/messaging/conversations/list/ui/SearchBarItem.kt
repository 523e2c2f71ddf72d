/*
 * Draws the search bar row, reading the query from the shared queryState so edits recompose it.
 * Typing goes to a SearchQueryHandler and clearing goes to a ClearSearchAction. Both get the same
 * queryState, jobState, onSearch and scope, so they share the text and the pending search job.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import trident.com.dialoga.apps.trident.R

class SearchBarItem(
    private val queryState: MutableState<String>,
    private val jobState: MutableState<Deferred<Unit>?>,
    private val onSearch: (String) -> Unit,
    private val scope: CoroutineScope
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        val query = queryState.value
        // Keyed only on scope and onSearch, because queryState and jobState are fixed fields of
        // this item.
        val search = remember(scope, onSearch) {
            SearchQueryHandler(
                queryState = queryState,
                jobState = jobState,
                onSearch = onSearch,
                scope = scope
            )
        }
        val clear = remember(scope, onSearch) {
            ClearSearchAction(queryState, jobState, onSearch, scope)
        }

        ConversationsSearchBar(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            query = query,
            onQueryChange = search,
            onClear = clear,
            placeholder = stringResource(R.string.typeToSearch)
        )
    }
}
