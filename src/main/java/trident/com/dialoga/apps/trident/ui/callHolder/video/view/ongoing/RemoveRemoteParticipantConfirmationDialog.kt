/*
 * Shows a themed alert asking the user to confirm removing a remote participant, and reports the
 * choice through the two callbacks, which the caller must supply.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.colorScheme

@Composable
fun RemoveRemoteParticipantConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    MaterialTheme(colorScheme = colorScheme) {
        // Back presses and taps outside the dialog go to onDismiss, the same callback as the
        // dismiss button, so the caller handles one cancel path.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Button(onClick = onConfirm) {
                    // The confirm button uses the same confirm_text string as the title.
                    Text(stringResource(id = R.string.confirm_text))
                }
            },
            dismissButton = {
                Button(onClick = onDismiss, content = ComposableSingletonsRemoveRemoteParticipantConfirmationDialogKt.lambda1)
            },
            title = { Text(stringResource(id = R.string.confirm_text)) },
            text = { Text(stringResource(R.string.are_you_sure_remove_participant)) },
            containerColor = AlertDialogDefaults.containerColor,
            properties = DialogProperties(),
        )
    }
}
