/*
 * Shows a modal dialog asking the user to confirm moving a number to the chosen destination. What
 * confirming or dismissing does is left to the two callbacks the caller passes in.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
fun ConfirmTransferDialog(
    number: String,
    destination: ExternalConversationTransferSelectedDestination,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // There is only a confirm button; closing any other way goes through onDismissRequest to
    // onDismiss. The body reads, for example, "600123 -> Sales" for number 600123 and a
    // destination named Sales.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // Tapping OK only calls onConfirm, so hiding the dialog is up to the caller's
                // state.
                Text(text = stringResource(R.string.ok), color = colorDarkBlue)
            }
        },
        title = {
            Text(text = stringResource(R.string.external_call_holding_transfer_progress_transfer_to_contact_info))
        },
        text = {
            Text(text = "$number -> ${destination.name}")
        },
        containerColor = Color.White,
        titleContentColor = colorDarkBlue,
        textContentColor = colorDarkBlue
    )
}
