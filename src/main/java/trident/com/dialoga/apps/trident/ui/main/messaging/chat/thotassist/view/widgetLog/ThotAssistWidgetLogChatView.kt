/*
 * Shows the assistant's chat log full screen. The top bar can close the screen, or open an
 * internal share list when the view model reports a selection. The view model's selection and
 * message flows are collected as state, so the forward button and the message list recompose
 * whenever those flows emit. A local boolean flag links the parts: the forward button sets it, the
 * share list is shown while it is true, and cancelling clears it. The same flag object is also
 * passed to SendToDestinationsHandler as its loading state.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Divider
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistView
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListView
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

/**
 * Opting in is needed because CenterAlignedTopAppBar and TopAppBarDefaults are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThotAssistWidgetLogChatView(
    modifier: Modifier = Modifier,
    viewModel: ThotAssistWidgetLogViewModel,
    internalShareListViewModel: InternalShareListViewModel,
    onDismiss: () -> Unit
) {
    // The flag survives recomposition but starts false each time this enters composition, so the
    // share list is hidden at first.
    val isInternalShareListPresented = remember { mutableStateOf(false) }

    val hasSelectionState by viewModel.hasSelection.collectAsState()
    val messagesState by viewModel.messages.collectAsState()

    Scaffold(
        modifier = modifier,
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(text = stringResource(id = R.string.title_thot_assist)) },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
                navigationIcon = {
                    IconButton(onClick = { onDismiss() }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_multiforward_topappbar_close),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                },
                actions = {
                    if (hasSelectionState) {
                        // The forward button exists only while hasSelection is true, and tapping
                        // it only flips the flag; the list itself is emitted after the Scaffold.
                        IconButton(onClick = { isInternalShareListPresented.value = true }) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_multiforward_topappbar_forward),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                    }
                }
            )
        },
        containerColor = Color.Transparent
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .padding(innerPadding)
                .background(color = Color.Transparent),
            verticalArrangement = Arrangement.Top
        ) {
            Divider()

            ThotAssistView(messages = messagesState)
        }
    }

    // This sits outside the Scaffold, so it depends only on the flag and not on whether the
    // forward button is still showing.
    if (isInternalShareListPresented.value) {
        InternalShareListView(
            titleRes = R.string.title_thot_assist,
            viewModel = internalShareListViewModel,
            onSendTo = remember(viewModel) {
                // Keyed on viewModel, the handler is built once per view model and reused across
                // recompositions. It receives the MutableState itself, not its current value.
                SendToDestinationsHandler(
                    viewModel = viewModel,
                    loadingState = isInternalShareListPresented
                )
            },
            onCancel = { isInternalShareListPresented.value = false }
        )
    }
}
