/*
 * Builds the participants dialog: a 240dp-square TridentDialog, titled from a string resource and
 * themed with the app colorScheme, that lists each participant in a Column. Trident participants
 * appear in plain style and others in italics.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.colorScheme
import trident.com.dialoga.apps.trident.ui.common.TridentDialog

@Composable
fun ParticipantsListViewDialog(participants: List<VideoParticipantsListItem>, onConfirm: () -> Unit) {
    MaterialTheme(
        colorScheme = colorScheme
    ){
        // Dismissing the dialog is routed to onConfirm, so the caller's callback is how it closes.
        TridentDialog(
            title = stringResource(R.string._participants),
            modifier = Modifier.size(240.dp),
            onDismiss = { onConfirm() }
        ) {
            Column {
                // Rows follow the list's order, and an empty list leaves the Column empty.
                participants.forEach { item ->
                    if(item.isTridentParticipant) { ListItem(item.title) } else { ListItemItalics(item.title) }
                }
            }
        }
    }
}
