@file:JvmName("ChannelListViewDialogKt")

package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.TridentDialog

@Composable
fun ChannelListViewDialogUI(channels: List<ChannelListItem>, onDismiss: () -> Unit) {
    TridentDialog(
        title = stringResource(R.string.channel_list_title),
        modifier = Modifier.size(width = 280.dp, height = 360.dp),
        onDismiss = onDismiss
    ) {
        LazyColumn {
            items(channels, key = { it.key }) { ChannelListItemContent(it) }
        }
    }
}

@Composable
fun ChannelListItemContent(item: ChannelListItem) {
    Text(
        text = item.name,
        // The dialog's content colour is white, on its white surface.
        color = Color.Black,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { item.onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
