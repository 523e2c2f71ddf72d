/*
 * Bridges the assistant view model's state streams to the shared chat view. Selection, call and
 * message streams are collected as Compose state, so each emission recomposes this scaffold and
 * passes fresh values down. The other view models and the dismiss callback are handed through
 * unchanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistChatView
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@Composable
fun ThotAssistFullScaffold(
    modifier: Modifier = Modifier,
    viewModel: ThotAssistViewModel,
    actionsViewModel: TextActionsViewModel,
    thotAssistPersonalizationsViewModel: THOTAssistPersonalizationsDropDownMenuViewModel,
    internalShareListViewModel: InternalShareListViewModel,
    onDismiss: () -> Unit
) {
    // The selection flag becomes the chat view's editing flag.
    val isSelectionMode by viewModel.hasSelection.collectAsState()
    val callLifecycle by viewModel.audioCallActive.collectAsState()
    // The no-argument collectAsState only accepts a StateFlow and starts from its current value,
    // so the first frame shows the existing list instead of waiting for a new emission.
    val messages by viewModel.messages.collectAsState()
    // Input is enabled only during an audio call; send and forward go straight to the view model
    // by method reference. The caller's modifier applies to the chat view.
    ThotAssistChatView(
        isEditing = isSelectionMode,
        isEnabled = callLifecycle,
        messages = messages,
        actionsViewModel = actionsViewModel,
        thotAssistPersonalizationsViewModel = thotAssistPersonalizationsViewModel,
        internalShareListViewModel = internalShareListViewModel,
        onSend = viewModel::onSend,
        onSendTo = viewModel::sendTo,
        onDismiss = onDismiss,
        modifier = modifier,
    )
}
