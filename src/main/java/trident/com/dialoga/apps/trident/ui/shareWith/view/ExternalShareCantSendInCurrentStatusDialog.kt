package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Dialog to indicate that the message can not be sent in the current status.
 *
 * @param onDismiss Callback for when dialog is dismissed
 */
@Composable
fun CantSendInCurrentStatusDialog(
    onDismiss: () -> Unit
) {
    // Both the confirm button and an outside or back dismissal call onDismiss. The caller
    // therefore handles a single close path, and no separate dismiss button is shown.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = onDismiss
                , content = ComposableSingletonsExternalShareCantSendInCurrentStatusDialogKt.`lambda-1029038808`
            )
        },
        dismissButton = null,
        title = ComposableSingletonsExternalShareCantSendInCurrentStatusDialogKt.`lambda-1153354838`,
        text = ComposableSingletonsExternalShareCantSendInCurrentStatusDialogKt.`lambda-474780610`,
        containerColor = Color.White,
        titleContentColor = colorDarkBlue,
        textContentColor = colorDarkBlue
    )
}
