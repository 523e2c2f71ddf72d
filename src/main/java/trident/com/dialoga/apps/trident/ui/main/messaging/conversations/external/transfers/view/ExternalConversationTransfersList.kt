/*
 * Shows a dialog of transfer destinations for an external conversation, with a search bar above a
 * scrollable list of members followed by groups. The first overload draws the dialog from a given
 * state and reports each search text change through onSearch. The second collects the
 * destinations, conversation name and selected destination from the view model and feeds them into
 * the first. While a destination is selected, a confirmation dialog is drawn on top of the list.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.composables.core.ScrollArea
import com.composables.core.VerticalScrollbar
import com.composables.core.rememberLazyListScrollAreaState
import trident.com.dialoga.apps.trident.ui.colorScheme
import trident.com.dialoga.apps.trident.ui.common.TridentDialog

@Composable
fun ExternalConversationTransfersList(
    title: String,
    state: ExternalConversationTransfersListState,
    onDismiss : () -> Unit,
    onSearch: (String) -> Unit,
) {
    TridentDialog(title= title, modifier = Modifier, onDismiss = onDismiss) {
        // The query text is held inside the dialog content, so the caller only learns of it
        // through onSearch.
        var searchText by remember { mutableStateOf("") }

        val listState = rememberLazyListState()
        // The scroll area state wraps the same listState given to the LazyColumn, so the scrollbar
        // follows the list's position.
        val scrollState = rememberLazyListScrollAreaState(listState)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ExternalConversationTransferSearchBar(
                modifier = Modifier.padding(4.dp),
                text = searchText,
                onTextChange = {
                    searchText = it
                    onSearch(it)
                },
                onClear = {
                    searchText = ""
                    onSearch(searchText)
                }
            )
            ScrollArea(
                state = scrollState
            ) {
                LazyColumn(
                    state = listState,
                    modifier = Modifier.padding(end = 8.dp) // Puts space for the scrollbar
                ) {
                    // Members and groups share one lazy list, and every member comes before the
                    // first group.
                    items(state.memberList) { member ->
                        MemberListItem(
                            item = member,
                            modifier = Modifier.fillParentMaxWidth()
                        )
                    }
                    items(state.groups) { group ->
                        GroupListItem(group)
                    }
                }
                VerticalScrollbar(
                    modifier = Modifier.align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .width(4.dp),
                    thumb = {}
                )
            }
        }
    }
}

@Composable
fun ExternalConversationTransfersList(
    viewModel: ExternalConversationTransfersListViewModel,
    onDismiss: () -> Unit
) {
    // Until destinations emits a value, an empty state is used, so the dialog opens with an empty
    // list instead of waiting.
    val state by viewModel.destinations.collectAsState(
        initial = ExternalConversationTransfersListState(
            memberList = listOf(),
            groups = listOf()
        )
    )
    // The conversation name is used as the dialog title and as the number passed to the
    // confirmation dialog.
    val conversationName by viewModel.conversationName.collectAsState()
    val selectedDestination by viewModel.selectedDestination.collectAsState()

    ExternalConversationTransfersList(
        title = conversationName,
        state = state,
        onDismiss = onDismiss,
        onSearch = viewModel::updateSearchQuery
    )
    if (selectedDestination != null) {
        MaterialTheme(
            colorScheme = colorScheme
        ) {
            ConfirmTransferDialog(
                number = conversationName,
                destination = selectedDestination!!,
                onConfirm = {
                    selectedDestination?.onSelected?.invoke()
                    onDismiss()
                },
                onDismiss = viewModel::clearSelectedDestination,
            )
        }
    }
}
