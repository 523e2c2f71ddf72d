/*
 * Shows a scrollable list of call-log rows under a top bar whose only control is a back button.
 * MagicWandResultsScreen collects call logs from the view model, wraps them in
 * CallLogViewHolderDataItems and passes them with callbacks to MagicWandResultsView, which draws
 * one CallRow per item. Back taps go to onDismiss and row info taps go to a handler built from the
 * view model.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogViewHolderData
import trident.com.dialoga.apps.trident.ui.main.history.list.view.compose.CallRow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MagicWandResultsView(
    items: CallLogViewHolderDataItems,
    modifier: Modifier,
    onDismiss: () -> Unit,
    onCallInfoTap: (CallLogViewHolderData) -> Unit
) {
    // Remembered so the scroll position survives recompositions when the list is refreshed.
    val listState = rememberLazyListState()

    // The Scaffold's padding values are applied to the column below, so the list starts under the
    // top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = { onDismiss() }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back button",
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Unspecified)
            )
        },
        containerColor = Color.Unspecified
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Divider above the first row; with the divider after each row, a list of 3 items
            // shows 4 dividers.
            HorizontalDivider()

            LazyColumn(
                state = listState
            ) {
                // Rows are addressed by index without keys, so each row is tied to its position
                // rather than to the call it shows.
                items(
                    count = items.items.size,
                ) { index ->
                    CallRow(
                        data = items.items[index],
                        onInfoTap = onCallInfoTap
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
fun MagicWandResultsScreen(
    viewModel: MagicWandResultsViewModel,
    onDismiss: () -> Unit
) {
    // Until the flow emits, the empty initial list leaves only the top divider on screen; each
    // emission recomposes the list.
    val callLogs = viewModel.callLogs.collectAsState(emptyList()).value

    MagicWandResultsView(
        items = CallLogViewHolderDataItems(callLogs),
        modifier = Modifier,
        onDismiss = onDismiss,
        onCallInfoTap = remember(viewModel) {
            // Keyed on the view model, so the same handler is reused across recompositions and
            // rebuilt only when a different view model is passed.
            CallInfoTapHandler(viewModel)
        }
    )
}
