package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

/** Asks before the template is sent: shows the filled-in template text with confirm and cancel. */
@Composable
fun ConfirmationDialog(
    text: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onCancel,
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.trident_confirm_button)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.trident_cancel_button)) } }
    )
}
