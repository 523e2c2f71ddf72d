/*
 * Composes a Material 3 alert dialog with a title and OK and Cancel text buttons; it takes no
 * parameters, so whether it shows depends only on whether a caller composes it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties

/**
 * Dialog for the video input selection, showing a title with confirm and dismiss buttons.
 */
@Composable
fun VideoInputSelectionDialog() {
    // Turning off the platform default width drops the system's width limit, so the dialog's width
    // comes from its content and Material 3 sizing.
    AlertDialog(
        properties = DialogProperties(usePlatformDefaultWidth = false),
        containerColor = Color.Unspecified,
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = {}) {
                Text(text = "OK")
            }
        },
        dismissButton = {
            TextButton(onClick = {}) {
                Text(text = "Cancel")
            }
        },
        title = {
            Text(text = "Select video input")
        }
    )
}
