/*
 * Supplies the item blocks for the confirm-send-texts dialog's lazy lists. When invoked with a
 * LazyListScope, it adds one row for each entry of the state's texts or destinations. Text rows
 * show the string, the state's shared icon and a close button, and destination rows show only the
 * string.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of the confirm-send-texts dialog's lazy lists; mode 0 lists the texts, any other mode the destinations.
class ShareTextsListContent(
    private val state: ExternalShareConfirmSendTextsDialogState,
    private val mode: Int
) : (LazyListScope) -> Unit {

    /**
     * Only mode 0 lists texts, so mode 1, negative values and any other number all list
     * destinations.
     */
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> scope.items(state.texts) { text -> ShareTextItem(state, text) }
            else -> scope.items(state.destinations) { destination -> ShareTextDestinationItem(destination) }
        }
    }
}

@Composable
private fun ShareTextItem(state: ExternalShareConfirmSendTextsDialogState, text: String) {
    // The sizing matches the file rows: full width, at least 72 dp of content and 2 dp of padding
    // above and below, so at least 76 dp per row.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .defaultMinSize(minHeight = 72.dp)) {
        // Every text row uses the same state.icon. The close button passes the text string itself,
        // so two identical texts give setSelectedText the same value.
        ListItem(
            headlineContent = { Text(text) },
            leadingContent = {
                Icon(
                    imageVector = state.icon,
                    contentDescription = null,
                )
            },
            trailingContent = {
                IconButton(onClick = { state.setSelectedText(text)}) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        tint = MaterialTheme.colorScheme.primary,
                        contentDescription = null
                    )
                }
            }
        )
    }
}

@Composable
private fun ShareTextDestinationItem(destination: String) {
    // Destination rows are plain ListItems with no minimum height.
    ListItem(headlineContent = { Text(destination) })
}
