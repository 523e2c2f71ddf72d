/*
 * Renders a conversation's action row: an optional assist icon button and an overflow button that
 * opens a dropdown of up to three actions. Which controls appear depends only on the booleans in
 * ExternalConversationMenuState. BindExternalConversationMenu builds that state by collecting four
 * view-model flows, and it passes view-model methods as the click handlers. The dropdown's
 * open/closed flag is the only state the menu keeps itself, and each action just runs the callback
 * it is handed.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.StopScreenShare
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import trident.com.dialoga.apps.trident.R

@Composable
fun ExternalConversationMenu(
    state: ExternalConversationMenuState,
    onTransfer: () -> Unit,
    onCancelTransfer: () -> Unit,
    onNotes: () -> Unit,
    onTHOTAssist: () -> Unit
) {

    // expanded is remembered, so it survives recomposition but returns to closed when the menu
    // leaves the composition; only the overflow button sets it to true.
    var expanded by remember { mutableStateOf(false) }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The assist button sits outside the dropdown, so it calls onTHOTAssist directly and never
        // changes expanded.
        if(state.showTHOTAssist) {
            IconButton(
                onClick = onTHOTAssist,
                content = { Icon(Icons.Default.StopScreenShare, null) }
            )
        }

        IconButton(
            onClick = { expanded = true },
            content = { Icon(Icons.Default.MoreVert, "Opções") }
        )

        // Dismissing the menu, for example by tapping outside it, only closes it and runs no
        // callback; if all three item flags are false, the menu opens empty.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            containerColor = Color.White
        ) {
            // Each item runs its action and closes the menu
            if(state.showTransfer)
                DropdownMenuItem(
                    text = { Text("Transferir") },
                    onClick = {
                        onTransfer()
                        expanded = false
                    },
                    leadingIcon = { Icon(Icons.Default.SwapHoriz, null) }
                )

            if(state.showRecoverTransfer)
                DropdownMenuItem(
                    text = { Icon(painter = painterResource(R.drawable.ic_cancel_transfer), "cancelar") },
                    onClick = {
                        onCancelTransfer()
                        expanded = false
                    },
                    leadingIcon = { Icon(Icons.Default.Close, null) }
                )

            if(state.showNotes)
                DropdownMenuItem(
                    text = { Text("Ver observações") },
                    onClick = {
                        onNotes()
                        expanded = false
                    },
                    leadingIcon = { Icon(Icons.Default.Description, null) }
                )
        }
    }

}

@Composable
fun BindExternalConversationMenu(viewModel: ExternalConversationMenuViewModel) {
    // Each flow reads as false until it first emits, so every optional control starts hidden, and
    // each new value recomposes the menu with an updated state. Handlers are view-model method
    // references: onTransfer runs invokeCancelCallback and onNotes runs invokeDismissCallback.
    ExternalConversationMenu(
        state = ExternalConversationMenuState(
            showTransfer = viewModel.isAcceptedFlow.collectAsState(false).value,
            showRecoverTransfer = viewModel.isTransferToCurrentUserFlow.collectAsState(false).value,
            showNotes = viewModel.isAcceptedStateFlow.collectAsState(false).value,
            showTHOTAssist = viewModel.thotAssistAvailableFlow.collectAsState(false).value
        ),
        onTransfer = viewModel::invokeCancelCallback,
        onCancelTransfer = viewModel::onCancelTransfer,
        onNotes = viewModel::invokeDismissCallback,
        onTHOTAssist = viewModel::navigateToConversation
    )
}
