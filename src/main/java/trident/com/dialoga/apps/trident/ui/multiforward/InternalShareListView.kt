package trident.com.dialoga.apps.trident.ui.multiforward

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemType
import trident.com.dialoga.apps.trident.ui.shareWith.view.BroadcastListItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.BroadcastListItemViewData
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareContactListItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareGroupMemberListItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareMemberItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSearchBar
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSupraGroupContactListItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareThotItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareThotListItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareViewItems
import trident.com.dialoga.apps.trident.ui.shareWith.view.GroupListItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.GroupListItemViewData

/**
 * Dialog listing the destinations of [viewModel] under a search field. Send hands the picked
 * destinations to [onSendTo] and clears the pick; the close icon and a tap outside call [onCancel].
 */
@Composable
fun InternalShareListView(
    titleRes: Int,
    viewModel: InternalShareListViewModel,
    onSendTo: (Set<ExternalShareSelectedDestination>) -> Unit,
    onCancel: () -> Unit,
) {
    val items by viewModel.viewItems.collectAsState(ExternalShareViewItems(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()))
    val selected by viewModel.selectedDestinationsFlow.collectAsState()
    var search by remember { mutableStateOf("") }
    Dialog(onDismissRequest = {
        viewModel.resetSelection()
        onCancel()
    }) {
        Column(Modifier.fillMaxWidth().background(Color.White).padding(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(titleRes), Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                IconButton(onClick = {
                    viewModel.resetSelection()
                    onCancel()
                }, content = InternalShareListViewSingletons.closeIcon)
            }
            ExternalShareSearchBar(Modifier, search, {
                search = it
                viewModel.setSearchText(it)
            }, {
                search = ""
                viewModel.setSearchText("")
            })
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 400.dp), content = ShareListLazyContent(items, 0))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                Button(
                    onClick = {
                        onSendTo(selected)
                        viewModel.resetSelection()
                    },
                    enabled = selected.isNotEmpty(),
                    content = InternalShareListViewSingletons.sendButtonText,
                )
            }
        }
    }
}

/** A member row in the look of the member's type. */
@Composable
fun ExternalShareMemberListItem(item: ExternalShareMemberItem, onClick: () -> Unit, modifier: Modifier) {
    when (item.type) {
        ImContactListItemType.EXTERNAL_CONTACT -> ExternalShareContactListItem(item, onClick, modifier)
        ImContactListItemType.SUPRA_GROUP_CONTACT -> ExternalShareSupraGroupContactListItem(item, onClick, modifier)
        else -> ExternalShareGroupMemberListItem(item, onClick, modifier)
    }
}

@Composable
internal fun InternalShareThotListItem(item: ExternalShareThotItem) = ExternalShareThotListItem(item, Modifier)

@Composable
internal fun InternalShareMemberListItem(item: ExternalShareMemberItem) =
    ExternalShareMemberListItem(item, { item.onClick?.invoke() }, Modifier)

@Composable
internal fun InternalShareGroupListItem(item: GroupListItemViewData) = GroupListItem(item)

@Composable
internal fun InternalShareBroadcastListItem(item: BroadcastListItemViewData) = BroadcastListItem(item)
