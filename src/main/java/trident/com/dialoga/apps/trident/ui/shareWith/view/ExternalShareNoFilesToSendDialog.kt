/*
 * Shows a one-button alert telling the user there are no files to send. Pressing the button and
 * dismissing outside the dialog both call onDismiss.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import trident.com.dialoga.apps.trident.ui.theme.DialogTextColor

@Composable
fun NoFilesToSendDialog(
    onDismiss: () -> Unit
) {
    // The title, message and button label come from shared content lambdas.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = onDismiss,
                content = textButtonLabelLambda
            )
        },
        title = columnContentLambda,
        text = messageTextLambda,
        containerColor = Color.White,
        titleContentColor = DialogTextColor,
        textContentColor = DialogTextColor
    )
}
