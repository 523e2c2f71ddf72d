/*
 * Supplies the item blocks for a confirm-send dialog's lazy lists. An instance is passed where a
 * LazyListScope receiver function is expected, and when invoked it adds one row for each entry of
 * the dialog state's files or destinations. File rows show the file's name and icon and a delete
 * button, and destination rows show only the string.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of the confirm-send dialog's lazy lists; mode 0 and 2 list the files, mode 1 the destinations.
class ShareFilesListContent(
    private val state: ExternalShareConfirmSendDialogState,
    private val mode: Int
) : (LazyListScope) -> Unit {

    /**
     * The lazy list calls this with its scope, and items adds one row per element, so an empty
     * list adds no rows.
     */
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> scope.items(state.files) { file -> ShareFileItem(state, file) }
            1 -> scope.items(state.destinations) { destination -> ShareDestinationItem(destination) }
            else -> scope.items(state.files) { file -> ShareFileItem(state, file) }
        }
    }
}

@Composable
private fun ShareFileItem(state: ExternalShareConfirmSendDialogState, itemFile: ExternalShareFileUploadState) {
    // The Box fills the width and gives each file row a content height of at least 72 dp, plus 2
    // dp of padding above and below, so a row takes at least 76 dp.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp)
            .defaultMinSize(minHeight = 72.dp)) {
        // The trailing button removes nothing itself; it hands this row's file object to
        // state.setFileToDelete, and the state decides what happens next.
        ListItem(
            headlineContent = { Text(itemFile.name) },
            leadingContent = {
                Icon(
                    imageVector = itemFile.icon,
                    contentDescription = null,
                )
            },
            trailingContent = {
                IconButton(onClick = { state.setFileToDelete(fileToDelete = itemFile) }) {
                    // The delete icon uses the theme's error colour and has no content
                    // description.
                    Icon(
                        imageVector = Icons.Rounded.Delete,
                        tint = MaterialTheme.colorScheme.error,
                        contentDescription = null
                    )
                }
            }
        )
    }
}

@Composable
private fun ShareDestinationItem(destination: String) {
    // Destination rows have no icon, no button and no minimum height, so they can be shorter than
    // file rows.
    ListItem(headlineContent = { Text(destination) })
}
