/*
 * Shows a modal dialog asking the user to confirm ending the ongoing call. Hang Up runs onConfirm
 * and Cancel runs onDismiss. The dialog does not close itself: the caller must stop composing it
 * inside those callbacks.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import trident.com.dialoga.apps.trident.ui.colorScheme

@Composable
fun HangUpVideoCallConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The app colorScheme styles the buttons and text, but the containerColor set below overrides
    // the dialog background with white.
    MaterialTheme(colorScheme = colorScheme) {
        // With back press and outside taps turned off, onDismissRequest does not fire from either,
        // so the Cancel button is the usual way to dismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                Button(onClick = onConfirm) {
                    Text(text = "Hang Up")
                }
            },
            dismissButton = {
                Button(onClick = onDismiss) {
                    Text(text = "Cancel")
                }
            },
            title = {
                Text(text = "Call Cancellation")
            },
            text = {
                Text(text = "Are you sure you want to end the ongoing call?")
            },
            containerColor = Color.White,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        )
    }
}
