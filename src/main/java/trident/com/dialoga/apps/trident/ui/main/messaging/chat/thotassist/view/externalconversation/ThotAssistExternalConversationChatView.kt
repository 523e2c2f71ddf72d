/*
 * Renders the assistant chat for an external conversation. The view model's selection and message
 * flows are collected as Compose state and passed to the common chat view, along with the
 * text-action, personalization and share-list view models supplied by the caller.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistChatView
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@Composable
fun ExternalConversationChat(
    modifier: Modifier = Modifier,
    viewModel: ThotAssistExternalConversationViewModel,
    actionsViewModel: TextActionsViewModel,
    thotAssistPersonalizationsViewModel: THOTAssistPersonalizationsDropDownMenuViewModel,
    internalShareListViewModel: InternalShareListViewModel,
    onDismiss: () -> Unit
) {
    // Each new value emitted by these flows triggers a recomposition, so the chat view always
    // shows the latest messages and editing state.
    val hasSelection by viewModel.hasSelection.collectAsState()
    val messages by viewModel.messages.collectAsState()
    // Input is always enabled here, and the forward action follows the selection.
    ThotAssistChatView(
        isEditing = hasSelection,
        isEnabled = true,
        messages = messages,
        actionsViewModel = actionsViewModel,
        thotAssistPersonalizationsViewModel = thotAssistPersonalizationsViewModel,
        internalShareListViewModel = internalShareListViewModel,
        onSend = ThotAssistExternalConversationSendHandler(viewModel, 0),
        onSendTo = ThotAssistExternalConversationSendHandler(viewModel, 1),
        onDismiss = onDismiss,
        modifier = modifier
    )
}
