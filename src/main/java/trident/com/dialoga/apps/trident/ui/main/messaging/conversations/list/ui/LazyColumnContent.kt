/*
 * Builds the rows of a lazy list in a fixed order: a search bar, a full-width gray divider, then
 * one row per widget chat and one row per external conversation. The class is itself a function
 * over LazyListScope, so an instance can be passed where a LazyColumn content lambda is expected.
 * The query state, pending job and scope go only to the search bar, while both kinds of chat row
 * share the one onAction callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import trident.com.dialoga.apps.trident.ui.theme.colorGray

class LazyColumnContent(
    val state: ExternalConversationListViewDialogState,
    val scope: CoroutineScope,
    val onChange: (query: String) -> Unit,
    val queryState: MutableState<String>,
    val jobState: MutableState<Deferred<Unit>?>,
    val onAction: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.item {
            with(SearchBarItem(queryState, jobState, onChange, scope)) { invoke() }
        }

        p1.item {
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = colorGray)
        }
        // Keys come from each item's id, and both lists feed one key space, so an id must not
        // repeat within or across the two lists.
        p1.itemsIndexed(state.widgets, key = { _, it -> it.id }) { index, widgetChat ->
            with(WidgetChatsItemContent(state.widgets, onAction)) { invoke(index) }
        }
        p1.itemsIndexed(state.externalConversations, key = { _, it -> it.id }) { index, externalConversation ->
            with(ExternalChatsItemContent(state.externalConversations, onAction)) { invoke(index) }
        }
    }
}
