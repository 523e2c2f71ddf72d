/*
 * Renders the member ThotAssist chat by collecting the selection and message state flows from
 * ThotAssistMemberViewModel and passing them, with the other view models, to the shared
 * ThotAssistChatView. Send and send-to callbacks go back to the view model's onSend and sendTo,
 * and dismissal is left to the caller.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistChatView
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@Composable
internal fun ThotAssistMemberChatContent(
    modifier: Modifier = Modifier,
    viewModel: ThotAssistMemberViewModel,
    actionsViewModel: TextActionsViewModel,
    thotAssistPersonalizationsViewModel: THOTAssistPersonalizationsDropDownMenuViewModel,
    internalShareListViewModel: InternalShareListViewModel,
    onDismiss: () -> Unit,
) {
    // collectAsState keeps this composable subscribed, so each new selection value recomposes the
    // chat with the updated editing state.
    val hasSelection by viewModel.hasSelection.collectAsState()
    // Messages are read the same way, so the chat redraws whenever the view model publishes a new
    // list.
    val messages by viewModel.messages.collectAsState()
    // Input is always enabled here, and the forward action follows the selection.
    ThotAssistChatView(
        isEditing = hasSelection,
        isEnabled = true,
        messages = messages,
        actionsViewModel = actionsViewModel,
        thotAssistPersonalizationsViewModel = thotAssistPersonalizationsViewModel,
        internalShareListViewModel = internalShareListViewModel,
        onSend = { viewModel.onSend(it) },
        onSendTo = { viewModel.sendTo(it) },
        onDismiss = onDismiss,
        modifier = modifier,
    )
}
