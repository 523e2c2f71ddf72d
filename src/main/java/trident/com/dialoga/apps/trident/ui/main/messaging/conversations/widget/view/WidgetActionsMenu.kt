/*
 * Draws an overflow button that opens a white dropdown of conversation actions. The menu's open
 * flag lives in remembered local state: the button sets it, and a dismissal or any item click
 * clears it. Each of the six items appears only when its WidgetTopActionsState flag is true.
 * Clicking an item closes the menu before invoking its callback, so the callback runs with the
 * menu already hidden. Items keep a fixed order: transfer, cancel transfer, audio call, video
 * call, ping, note.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallSplit
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notes
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

/**
 * Takes its visibility flags from state and one callback per action; an action whose flag is false
 * is never shown, so its callback is never called from here.
 */
@Composable
internal fun ActionsMenu(
    state: WidgetTopActionsState,
    onVideoCall: () -> Unit,
    onCall: () -> Unit,
    onEditNote: () -> Unit,
    onCancelTransfer: () -> Unit,
    onTransfer: () -> Unit,
    onPing: () -> Unit,
) {
    // Kept across recompositions by remember; the menu starts closed and is closed again whenever
    // this composable leaves the composition and re-enters.
    val showMenu = remember { mutableStateOf(false) }
    // Remembering the lambdas keeps the same instances across recompositions, so IconButton and
    // DropdownMenu receive unchanged callbacks.
    val onMoreClick = remember { { showMenu.value = true } }
    // The button only opens the menu; closing comes from a dismissal or an item click.
    IconButton(onClick = onMoreClick) {
        Icon(imageVector = Icons.Default.MoreVert, contentDescription = stringResource(id = R.string.more_actions))
    }
    val onDismiss = remember { { showMenu.value = false } }
    // The expanded argument reads the state, so writing it recomposes and shows or hides the menu;
    // onDismissRequest fires on outside taps or back press.
    DropdownMenu(
        expanded = showMenu.value,
        onDismissRequest = onDismiss,
        containerColor = Color.White,
    ) {
        // If every flag is false, the menu still opens but is empty, because the button is shown
        // regardless.
        if (state.isTransferVisible) {
            DropdownMenuItem(
                text = { Text(stringResource(id = R.string.transfer_cap)) },
                onClick = {
                    showMenu.value = false
                    onTransfer()
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.CallSplit,
                        contentDescription = stringResource(id = R.string.content_description_transfer),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                },
            )
        }
        // The Close icon has a null contentDescription, so accessibility services read only the
        // item text.
        if (state.isCancelTransferVisible) {
            DropdownMenuItem(
                text = { Text(stringResource(id = R.string.cancel_transfer_short)) },
                onClick = {
                    showMenu.value = false
                    onCancelTransfer()
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                },
            )
        }
        // The call and video items use PanIcon, which applies the same onSurfaceVariant tint that
        // the other items pass explicitly.
        if (state.isCallVisible) {
            DropdownMenuItem(
                text = { Text(stringResource(id = R.string.audio_call)) },
                onClick = {
                    showMenu.value = false
                    onCall()
                },
                leadingIcon = {
                    PanIcon(
                        Icons.Default.Phone,
                        contentDescription = stringResource(id = R.string.content_description_call)
                    )
                },
            )
        }
        if (state.isVideoCallVisible) {
            DropdownMenuItem(
                text = { Text(stringResource(id = R.string.video_call)) },
                onClick = {
                    showMenu.value = false
                    onVideoCall()
                },
                leadingIcon = {
                    PanIcon(
                        Icons.Default.Videocam,
                        contentDescription = stringResource(id = R.string.content_description_video_call)
                    )
                },
            )
        }
        // Ping uses a location icon; its description is passed positionally as the second Icon
        // argument.
        if (state.isPingVisible) {
            DropdownMenuItem(
                text = { Text(stringResource(id = R.string.ping_users_action)) },
                onClick = {
                    showMenu.value = false
                    onPing()
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.LocationOn,
                        "Location",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                },
            )
        }
        // The note item uses the same string resource for its label and for its icon description.
        if (state.isNoteVisible) {
            DropdownMenuItem(
                text = { Text(stringResource(id = R.string.team_delete_note_contentview)) },
                onClick = {
                    showMenu.value = false
                    onEditNote()
                },
                leadingIcon = {
                    PanIcon(Icons.Default.Notes, stringResource(id = R.string.team_delete_note_contentview))
                },
            )
        }
    }
}

/** Menu icon in the menu's icon colour, like the ping item's. */
@Composable
private fun PanIcon(imageVector: ImageVector, contentDescription: String) =
    Icon(imageVector = imageVector, contentDescription = contentDescription, tint = MaterialTheme.colorScheme.onSurfaceVariant)
