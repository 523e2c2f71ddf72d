/*
 * Shows a 480 dp dialog listing external conversations and widgets with a search field, and
 * connects it to a view model. The state-driven overload builds two action buttons, with search
 * and pencil icons. Each button runs its callback and then onDismiss. The list content comes from
 * LazyColumnContent, which shares the remembered query text and pending search job held in the
 * dialog body. The view-model overload collects stateFlow from an empty starting state and asks
 * for conversations to load once.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Deferred
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.TridentDialog
import trident.com.dialoga.apps.trident.ui.common.TridentDialogActionButton

@Composable
fun ExternalConversationListViewDialog(
    state: ExternalConversationListViewDialogState,
    onFilter: (filter: String) -> Unit,
    onWidgetSearch: () -> Unit,
    onInitExternalConversation: () -> Unit,
    onDismiss: () -> Unit
) {
    val title = stringResource(R.string.chooseConversation)
    val size = Modifier.size(480.dp)

    // Runs the search and then closes the dialog. The lambda is remembered, so TridentDialog gets
    // a stable instance while both callbacks stay unchanged.
    val headButton = TridentDialogActionButton(
        drawableResourceId = R.drawable.search,
        onClick = remember(onWidgetSearch, onDismiss) {
            {
                onWidgetSearch()
                onDismiss()
            }
        }
    )
    // Follows the same pattern: starting a conversation also closes the dialog.
    val footButton = TridentDialogActionButton(
        drawableResourceId = R.drawable.pencil,
        onClick = remember(onInitExternalConversation, onDismiss) {
            {
                onInitExternalConversation()
                onDismiss()
            }
        }
    )

    TridentDialog(
        title = title,
        modifier = size,
        buttons = listOf(headButton, footButton),
        onDismiss = remember(onDismiss) { { onDismiss() } }
    ) {
        val scope = rememberCoroutineScope()

        // Seeded from state.filter only on first composition. With no key, later filter changes in
        // state do not reset the typed text.
        val queryState = remember { mutableStateOf(state.filter) }
        // Holds the in-flight delayed search, if any. It stays null until the content stores a
        // job.
        val jobState = remember { mutableStateOf<Deferred<Unit>?>(null) }

        LazyColumn(
            modifier = Modifier.background(Color.White),
            content = remember(scope, onFilter, state, onDismiss) {
                LazyColumnContent(
                    state = state,
                    scope = scope,
                    onChange = onFilter,
                    queryState = queryState,
                    jobState = jobState,
                    onAction = onDismiss
                )
            }
        )
    }
}

@Composable
fun ExternalConversationListViewDialog(
    viewModel: ExternalConversationListViewDialogViewModel,
    onDismiss: () -> Unit
) {
    // Until stateFlow emits, the dialog shows an empty filter and empty lists.
    val state by viewModel.stateFlow.collectAsState(
        initial = ExternalConversationListViewDialogState(
            filter = "",
            externalConversations = listOf(),
            widgets = listOf()
        )
    )
    // Keyed on Unit, so loading runs once on entering composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadConversations()
    }
    ExternalConversationListViewDialog(
        state = state,
        onFilter = viewModel::filter,
        onWidgetSearch = viewModel::onWidgetSearch,
        onInitExternalConversation = viewModel::onInitExternalConversation,
        onDismiss = onDismiss
    )
}
