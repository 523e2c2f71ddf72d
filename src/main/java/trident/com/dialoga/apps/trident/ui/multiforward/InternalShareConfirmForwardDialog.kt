/*
 * Shows a confirmation dialog that lists where content will be forwarded. Its title and button
 * labels come from the shared singleton lambdas. The caller controls when it appears and handles
 * both callbacks; the dialog keeps no state of its own.
 */
package trident.com.dialoga.apps.trident.ui.multiforward

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun ConfirmForwardDialog(state: InternalShareConfirmForwardDialogState, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // A back press or a tap outside calls the same onDismiss as the cancel button.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onConfirm, content = InternalShareConfirmForwardDialogSingletons.confirmButtonText)
        },
        dismissButton = {
            TextButton(onDismiss, content = InternalShareConfirmForwardDialogSingletons.dismissButtonText)
        },
        title = InternalShareConfirmForwardDialogSingletons.titleText,
        text = {
            Column {
                // Destinations ["A", "B"] become "A, B" in the format argument, and an empty list
                // yields an empty string.
                Text(stringResource(R.string.forward_confirm_destinations, state.destinations.joinToString(", ")))
            }
        },
        containerColor = Color.White,
        titleContentColor = colorDarkBlue,
        textContentColor = colorDarkBlue,
    )
}
