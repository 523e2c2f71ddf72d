/*
 * Shows a confirmation dialog before texts are sent. It has a scrollable list of the texts, then a
 * heading and a scrollable list of the destinations, with each item prefixed by a dash, plus
 * confirm and cancel buttons. It keeps no state: it reads both lists from
 * ExternalShareConfirmSendTextsDialogState and reports the choice through onConfirm or onDismiss.
 * The object beside it holds its label lambdas as single instances.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * The label lambdas take a RowScope receiver to fit Button's content slot, while the content
 * lambda fits a plain composable slot.
 */
internal object ExternalShareConfirmSendTextsDialog {
    val sendTextsConfirmLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.txt_dialog_scheduled_messages_send),
            color = colorDarkBlue
        )
    }

    val sendTextsCancelLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.text_cancel),
            color = colorDarkBlue
        )
    }

    val sendTextsContentLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.txt_dialog_messages_text)
        )
    }
}

@Composable
fun ExternalShareConfirmSendTextsDialog(
    state: ExternalShareConfirmSendTextsDialogState,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // onDismissRequest is given onDismiss directly, so pressing back or tapping outside reports
    // the same as the cancel button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onConfirm) { Text(stringResource(R.string.share_with_popup_confirm)) }
        },
        dismissButton = {
            Button(onClick = onDismiss) { Text(stringResource(R.string.share_with_popup_cancel)) }
        },
        title = {
            Text(text = stringResource(R.string.share_with_popup_title))
        },
        text = {
            Column {
                // The texts list is capped at 150 dp and the destinations list at 100 dp, so long
                // lists scroll inside the dialog instead of pushing the buttons away.
                LazyColumn(modifier = Modifier.heightIn(max = 150.dp)) {
                    items(state.texts) { text ->
                        Text(text = "- $text")
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Text(stringResource(R.string.share_with_dialog_destinations_title))
                LazyColumn(modifier = Modifier.heightIn(max = 100.dp)) {
                    items(state.destinations) { destination ->
                        Text(text = "- $destination")
                    }
                }
            }
        },
        containerColor = Color.White,
        titleContentColor = colorDarkBlue,
        textContentColor = colorDarkBlue
    )
}
