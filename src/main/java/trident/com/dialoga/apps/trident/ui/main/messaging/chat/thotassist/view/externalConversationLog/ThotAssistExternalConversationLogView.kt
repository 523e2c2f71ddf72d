/*
 * Renders an external conversation's logged messages inside a transparent scaffold with a close
 * button, and a share button that appears only while some messages are selected. Both the message
 * list and the selection flag are read from the view model as Compose state, so changes to either
 * trigger recomposition. Tapping share sets a local flag that composes the internal share list.
 * Choosing a destination forwards the selection through the view model and hides the list.
 * Cancelling only hides it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistView
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListView
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

/**
 * Shows the logged messages of an external conversation; when messages are selected,
 * a share action opens the internal share list to forward them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThotAssistExternalConversationLogView(
    modifier: Modifier = Modifier,
    viewModel: ThotAssistExternalConversationLogViewModel,
    internalShareListViewModel: InternalShareListViewModel,
    onDismiss: () -> Unit,
) {
    // The flag is held with plain remember, so it survives recomposition but resets to false if
    // the activity is recreated.
    var showForwardSheet by remember { mutableStateOf(false) }
    // The share action depends on this flag alone; the local sheet flag stays independent of it.
    val hasSelection by viewModel.hasSelection.collectAsState()

    val messages by viewModel.messages.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text("IA Thot")
                },
                navigationIcon = {
                    IconButton(onClick = { onDismiss() }) { Icon(Icons.Default.Close, "") }
                },
                actions = {
                    if (hasSelection) {
                        // Clearing the selection hides this button but does not close a sheet that
                        // is already open, because the two flags are separate.
                        IconButton(onClick = { showForwardSheet = true }) {
                            Icon(Icons.Default.Share, "")
                        }
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = Color.Transparent
                )
            )
        },
        containerColor = Color.Transparent
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider()

            // The full current list is passed on each recomposition, and this view keeps no copy
            // of it.
            ThotAssistView(messages = messages)

        }
    }

    // The share list is composed after the Scaffold in the same scope, so it exists only while the
    // flag is true.
    if (showForwardSheet) {
        // In onSendTo, the chosen target is handed to the view model first, and only then is the
        // sheet hidden.
        InternalShareListView(
            titleRes = R.string.bien_venido_a_dialoga,
            viewModel = internalShareListViewModel,
            onSendTo = {
                viewModel.sendTo(it)
                showForwardSheet = false
            },
            onCancel = { showForwardSheet = false }
        )
    }
}
