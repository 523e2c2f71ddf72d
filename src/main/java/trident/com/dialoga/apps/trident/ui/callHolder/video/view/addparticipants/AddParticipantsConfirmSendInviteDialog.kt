/*
 * Shows a Material 3 alert dialog asking the user to confirm adding the selected participants to
 * the call. The prompt and button labels are top-level composable lambdas, used as TextButton
 * content or called inside the dialog body. Cancelling and dismissing both report through the same
 * close callback.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorSlate

/**
 * Declared as a top-level value, so every composition passes the same lambda instance as the
 * button content.
 */
private val confirmTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_confirm),
        color = colorSlate
    )
}

private val dismissTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.generic_cancel),
        color = colorSlate
    )
}

private val dialogTextLambda: @Composable () -> Unit = {
    Text(
        stringResource(R.string.add_member_pop_up_add_member_to_call)
    )
}

/**
 * Asks to confirm the invites, listing the selected participants under the dialog text.
 */
@Composable
fun addParticipantsConfirmSendInviteDialog(
    state: AddParticipantsConfirmSendInviteDialogState,
    onCloseClick: () -> Unit,
    onSendInvitesClick: () -> Unit
) {
    // Tapping outside or pressing back triggers onDismissRequest, which here does the same as
    // Cancel.
    AlertDialog(
        onDismissRequest = onCloseClick,
        confirmButton = { TextButton(onClick = onSendInvitesClick, content = confirmTextLambda) },
        dismissButton = { TextButton(onClick = onCloseClick, content = dismissTextLambda) },
        text = {
            Column {
                dialogTextLambda()
                // Each participant string gets its own Text line, and an empty list leaves only
                // the prompt.
                state.participants.forEach { Text(it) }
            }
        }
    )
}
