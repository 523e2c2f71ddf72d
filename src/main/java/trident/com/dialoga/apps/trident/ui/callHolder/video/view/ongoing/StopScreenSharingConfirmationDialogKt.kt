/*
 * Asks the user to confirm stopping screen sharing in a modal alert inside the app's colorScheme.
 * Accept calls onConfirm and cancel calls onDismiss. The message, title and button labels come
 * from the stored composables in the object.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.colorScheme

internal object StopScreenSharingConfirmationDialogKt {
    val `lambda$-1007336741`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.stop_screen_sharing_dialog_message))
    }
    val `lambda$2075984768`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.action_accept))
    }
    val `lambda$-1877303614`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.action_cancel))
    }
    val `lambda$-1178176198`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.stop_screen_sharing_dialng_title))
    }
}

/**
 * The dialog shows whenever this is composed, so the caller must stop composing it after either
 * callback to close it.
 */
@Composable
fun StopScreenSharingConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Buttons and text take colors from colorScheme; only the container is forced to white.
    MaterialTheme(colorScheme = colorScheme) {
        // Both dismiss properties are false, so back presses and outside taps never invoke
        // onDismissRequest. That leaves the cancel button as the only path to onDismiss.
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
                    // this is the Button content's RowScope, passed explicitly because the stored
                    // lambda takes it as its receiver.
                    StopScreenSharingConfirmationDialogKt.`lambda$2075984768`(this)
                }
            },
            dismissButton = {
                Button(onClick = onDismiss) {
                    // Like the accept label, the cancel label needs the Button's RowScope receiver
                    // passed in.
                    StopScreenSharingConfirmationDialogKt.`lambda$-1877303614`(this)
                }
            },
            text = {
                StopScreenSharingConfirmationDialogKt.`lambda$-1007336741`()
            },
            title = {
                StopScreenSharingConfirmationDialogKt.`lambda$-1178176198`()
            }
        )
    }
}
