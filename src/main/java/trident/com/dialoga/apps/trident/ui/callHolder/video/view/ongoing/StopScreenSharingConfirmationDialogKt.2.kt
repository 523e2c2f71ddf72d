package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import trident.com.dialoga.apps.trident.ui.getColorScheme

/**
 * The dialog never hides itself; the caller must stop composing it in both onConfirm and
 * onDismiss.
 */
@Composable
fun StopScreenSharingConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Buttons and text take colors from getColorScheme; only the container is forced to white.
    MaterialTheme(colorScheme = getColorScheme) {
        // With back press and outside taps disabled, the user can close it only through one of the
        // two buttons.
        AlertDialog(
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
            containerColor = Color.White,
            onDismissRequest = onDismiss,
            confirmButton = {
                Button(
                    onClick = onConfirm,
                ) {
                    confirmButtonLambda.invoke()
                }
            },
            dismissButton = {
                Button(onClick = onDismiss) {
                    dismissButtonLambda.invoke()
                }
            },
            text = {
                dialogTextLambda2.invoke()
            },
            title = {
                dialogTextLambda1.invoke()
            }
        )
    }
}
