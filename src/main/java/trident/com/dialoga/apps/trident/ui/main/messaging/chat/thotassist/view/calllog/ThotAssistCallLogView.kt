/*
 * Shows a call-log screen: a top bar with a back arrow and, while the view model reports a
 * selection, a share button, then a divider and the chat messages drawn by ThotAssistView.
 * Messages are loaded once when the screen enters composition. Both hasSelection and chatMessages
 * are collected as state, so the screen recomposes whenever either changes. Tapping share raises a
 * local flag that overlays InternalShareListView, and cancelling lowers it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Divider
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.ThotAssistView
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListView
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

/**
 * The caller owns both view models and the dismissal; the back arrow only invokes onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThotAssistCallLogView(
    modifier: Modifier = Modifier,
    viewModel: ThotAssistCallLogViewModel,
    internalShareListViewModel : InternalShareListViewModel,
    onDismiss: () -> Unit,
) {

    // UI State Holders
    var showMenu = remember { androidx.compose.runtime.mutableStateOf(false) }

    // State from viewModel
    val isSelecting = viewModel.hasSelection.collectAsState()
    // Reading chatMessages.value during composition makes each new list emitted by the view model
    // redraw ThotAssistView.
    val chatMessages = viewModel.chatMessages.collectAsState()

    // Load data
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once per entry into composition rather than on every
        // recomposition, so leaving and returning to the screen calls loadMessages again.
        viewModel.loadMessages()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            CenterAlignedTopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = { onDismiss() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (isSelecting.value) {
                        // The share button exists only while hasSelection is true. Pressing it
                        // sets showMenu, which shows the share dialog declared after the Scaffold.
                        IconButton(onClick = { showMenu.value = true }) {
                            Icon(Icons.Filled.Share, contentDescription = null)
                        }
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                    containerColor = androidx.compose.ui.graphics.Color.Unspecified,
                )
            )
        },
        containerColor = Color.Unspecified
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .background(androidx.compose.ui.graphics.Color.Unspecified),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider()
            ThotAssistView(
                chatMessages.value
            )
        }
    }

    // View dialog share
    if (showMenu.value) {
        // remember(viewModel) keeps one send handler per view model instance across
        // recompositions. The handler receives the showMenu holder itself, not its current
        // Boolean.
        InternalShareListView(
            titleRes = R.string.thot_assist_call_log_share_title,
            viewModel = internalShareListViewModel,
            onSendTo = remember(viewModel) { ThotAssistCallLogSendTo(viewModel, showMenu) },
            onCancel = { showMenu.value = false }
        )
    }

}
