/*
 * Shows call funnel rows inside a dialog. CallFunnelDialog observes the view model's liveItems,
 * using an empty list until the first value arrives, and passes the rows to CallFunnelList, which
 * lays them out lazily with alternating backgrounds.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation.CallFunnelInfoRow
import trident.com.dialoga.apps.trident.ui.common.composeDialogScaffold

@Composable
fun CallFunnelList(
    list: List<CallFunnelInfoRow>
) {
    LazyColumn {
        itemsIndexed(list) { index, item ->
            CallFunnelItem(item,
                color = if (index % 2 == 0) {
                    Color.White
                } else {
                    Color(0xFFF3F5F8)
                }
            )
        }
    }
}

@Composable
fun CallFunnelDialog(
    callFunnelViewModel: CallFunnelViewModel,
    onDismiss: () -> Unit,
) {
    // The dialog does not call loadItems itself, so rows appear only after something else starts a
    // load.
    val items by callFunnelViewModel.liveItems.observeAsState(initial = emptyList())
    composeDialogScaffold(
        title = "Call Funnel",
        onDismiss = onDismiss,
    ) {
        CallFunnelList(items)
    }
}
