/*
 * Shows a confirmation dialog whose body is the given file string. The confirm button calls
 * onConfirm, and the dismiss button calls onDismiss.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import trident.com.dialoga.apps.trident.ui.theme.DialogTextColor

@Composable
fun ConfirmDeleteFileDialog(
    file: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        confirmButton = {
            Button(
                onClick = onConfirm
            ) {
                `-$composable_singleton_lambda$confirm_label$1`()
            }
        },
        dismissButton = {
            Button(
                onClick = onDismiss
            ) {
                `-$composable_singleton_lambda$dismiss_label$1`()
            }
        },
        title = {
            `-$composable_singleton_lambda$message_text$1`()
        },
        text = {
            Text(file)
        },
        containerColor = Color.White,
        titleContentColor = DialogTextColor,
        textContentColor = DialogTextColor
    )
}
