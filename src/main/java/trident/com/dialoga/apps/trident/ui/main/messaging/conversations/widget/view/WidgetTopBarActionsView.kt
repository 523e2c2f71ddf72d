/*
 * Renders a conversation widget's top bar as a right-aligned row: an optional assist button, an
 * actions menu and an optional close button. WidgetTopBar collects three flows from the view
 * model: button visibility, a close-confirm flag and a send-to flag. It wires view model methods
 * to the buttons. Close and transfer call showCloseConfirm and showSendTo, and the confirm dialog
 * and share list are composed only while their flags are true.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.ConfirmDialog
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListView
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@Composable
fun WidgetTopBarButtons(
    state: WidgetTopActionsState,
    onVideoCall: () -> Unit,
    onCall: () -> Unit,
    onEditNote: () -> Unit,
    onCancelTransfer: () -> Unit,
    onTransfer: () -> Unit,
    onThotAssist: () -> Unit,
    onClose: () -> Unit,
    onPing: () -> Unit,
) {
    // animateContentSize lets the row's width animate as buttons appear and disappear, while the
    // height stays fixed at 44dp.
    Row(
        modifier = Modifier.height(44.dp).animateContentSize(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AnimatedVisibility(visible = state.isTHOTAssistVisible) {
            IconButton(
                onClick = onThotAssist,
                content = {
                    ThotAssistIconLambda()
                }
            )
        }

        // Arguments are positional, so their order must match ActionsMenu's parameter list, or
        // callbacks would be swapped without a type error.
        ActionsMenu(state, onVideoCall, onCall, onEditNote, onCancelTransfer, onTransfer, onPing)

        AnimatedVisibility(visible = state.isCloseVisible) {
            IconButton(
                onClick = onClose,
                content = {
                    CloseIconLambda()
                }
            )
        }

    }
}

@Composable
fun WidgetTopBar(
    viewModel: WidgetTopBarActionsViewModel,
    internalShareListViewModel: InternalShareListViewModel,
    onVideoCall: () -> Unit,
    onEditNote: () -> Unit,
) {
    // DEFAULT is shown until the first emission, so the bar draws before the view model reports
    // any state.
    val actions by viewModel.topActionsList.collectAsState(WidgetTopActionsState.DEFAULT)
    // Starting at false keeps the dialog hidden on the first frame.
    val confirmDialogState by viewModel.closeConfirmState.collectAsState(initial = false)
    val sendToState by viewModel.sendToDialogList.collectAsState(initial = false)

    // The assist button is routed to invokeActionCallback rather than a dedicated handler.
    WidgetTopBarButtons(
        state = actions,
        onVideoCall = onVideoCall,
        onCall = viewModel::tryToCall,
        onEditNote = onEditNote,
        onCancelTransfer = viewModel::onCancelTransfer,
        onTransfer = viewModel::showSendTo,
        onThotAssist = viewModel::invokeActionCallback,
        onClose = viewModel::showCloseConfirm,
        onPing = viewModel::pingWidget
    )

    // if we need to close widget
    if (confirmDialogState) {
        // The first argument runs on confirm and the second on dismiss.
        ConfirmDialog(viewModel::confirmCloseWidget, viewModel::dismissCloseConfirm)
    }

    // if we need to open internal forward manager
    if (sendToState) {
        // Shown for as long as sendToDialogList stays true. The chosen destinations go to sendTo.
        InternalShareListView(
            titleRes = R.string.send_to_internal_label,
            viewModel = internalShareListViewModel,
            onSendTo = viewModel::sendTo,
            onCancel = viewModel::dismissSendTo,
        )
    }
}
