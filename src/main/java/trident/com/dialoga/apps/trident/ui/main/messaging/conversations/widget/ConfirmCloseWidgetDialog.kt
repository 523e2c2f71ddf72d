/*
 * Shows a yes/no confirmation alert titled with the are-you-sure string, on a white container with
 * dark blue text. Yes calls onConfirm, while No and any dismiss request, such as a back press or a
 * tap outside, call onDismiss. The dialog never hides itself, so the caller must stop composing it
 * from these callbacks.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun ConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(R.string.yes), color = colorDarkBlue)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.no), color = colorDarkBlue)
            }
        },
        title = {
            Text(stringResource(R.string.are_you_sure))
        },
        containerColor = Color.White,
        titleContentColor = colorDarkBlue,
        textContentColor = colorDarkBlue
    )
}
