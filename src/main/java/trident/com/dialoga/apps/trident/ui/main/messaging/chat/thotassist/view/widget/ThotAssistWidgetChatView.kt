/*
 * Adapts the widget view model to the shared ThotAssistChatView. It collects the view model's
 * hasSelection and messages flows as Compose state, so the chat view recomposes when either
 * changes. Send and send-to callbacks are routed back into the widget view model. The actions,
 * personalization and share-list view models, the modifier and the dismiss callback pass through
 * unchanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistChatView
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@Composable
fun thotAssistWidgetChatView(
    modifier: Modifier = Modifier,
    viewModel: ThotAssistWidgetViewModel,
    actionsViewModel: TextActionsViewModel,
    thotAssistPersonalizationsViewModel: THOTAssistPersonalizationsDropDownMenuViewModel,
    internalShareListViewModel: InternalShareListViewModel,
    onDismiss: () -> Unit,
) {

    // collectAsState stays subscribed while this composable is in the composition, and each new
    // value triggers recomposition of the chat view below.
    val hasSelection   by viewModel.hasSelection.collectAsState()
    val messages       by viewModel.messages.collectAsState()
    // Input is always enabled here, and the forward action follows whether anything is selected.
    ThotAssistChatView(
        isEditing = hasSelection,
        isEnabled = true,
        messages = messages,
        actionsViewModel = actionsViewModel,
        thotAssistPersonalizationsViewModel = thotAssistPersonalizationsViewModel,
        internalShareListViewModel = internalShareListViewModel,
        onSend    = { text ->
            viewModel.onSend(text)
        },
        onSendTo  = { items ->
            viewModel.sendTo(items)
        },
        onDismiss = onDismiss,
        modifier = modifier,
    )
}
