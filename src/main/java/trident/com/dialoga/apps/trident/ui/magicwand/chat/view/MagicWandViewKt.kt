/*
 * Builds a chat screen with Jetpack Compose. MagicWandView collects the request flag, the examples
 * and the stored messages from the view model as Compose state. It turns each stored message into
 * a display item with a formatted time and a click action, then hands everything to
 * MagicWandLayout. The layout holds the typed question and stacks example bubbles over the message
 * list. MagicWandChat draws each message by its type and uses three effects to scroll toward the
 * newest one. While the request flag is true, the text field, the send button and the bubbles are
 * all disabled.
 */
@file:JvmName("MagicWandViewKt")

package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandExample
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandMessageType
import trident.com.dialoga.apps.trident.ui.theme.colorAccentRed

@Composable
fun MagicWandChat(messages: MagicWandMessages, modifier: Modifier) {
    // The scroll position lives in listState; coroutine is tied to the composition rather than to
    // each effect, so a scroll launched through it keeps running when an effect's key changes and
    // that effect restarts.
    val listState = rememberLazyListState()
    val coroutine = rememberCoroutineScope()

    val count = messages.messages.size

    // Jump to the newest message when the count changes before anything has been laid out
    LaunchedEffect(key1 = count) {
        // An empty visibleItemsInfo means no layout pass has placed items yet; with 5 messages on
        // first show, the list animates to index 4.
        if (count > 0 && listState.layoutInfo.visibleItemsInfo.isEmpty()) {
            coroutine.launch {
                listState.animateScrollToItem(count - 1)
            }
        }
    }

    // Follow the newest message only while the end of the list is in view
    LaunchedEffect(key1 = count) {
        if (count > 0) {
            coroutine.launch {
                val visibleItems = listState.layoutInfo.visibleItemsInfo
                // totalItemsCount comes from the last finished layout pass, so it can still hold
                // the old count. If that pass saw 10 items with index 9 in view, the list moves to
                // index 10 when an eleventh message arrives. If the user has scrolled up, no
                // scroll happens.
                if (visibleItems.isEmpty() || visibleItems.any { it.index == listState.layoutInfo.totalItemsCount - 1 }) {
                    listState.animateScrollToItem(count - 1)
                }
            }
        }
    }

    // Keyed on the newest message's text, so this runs again when that text changes while the
    // count stays the same. The key is null for an empty list. It scrolls only if the last item is
    // already visible.
    LaunchedEffect(key1 = messages.messages.lastOrNull()?.text) {
        if (count > 0) {
            coroutine.launch {
                if (listState.layoutInfo.visibleItemsInfo.any { it.index == count - 1 }) {
                    listState.animateScrollToItem(count - 1)
                }
            }
        }
    }

    LazyColumn(
        state = listState,
        modifier = modifier.fillMaxSize()
    ) {
        // Items are created by position with no stable keys, so each index maps straight into
        // messages.messages.
        items(count) { item ->
            val message = messages.messages[item]
            // All four message types are handled. Both action types go to renderMatchMessage and
            // differ only in the boolean flag and in passing the message's own onClick.
            when (message.type) {
                MagicWandMessageType.LOCAL -> renderLocalTextMessage(message.text, message.time)
                MagicWandMessageType.REMOTE -> MagicWandRemoteTextMessage(message.text, message.time)
                MagicWandMessageType.LOCAL_ACTION ->
                    renderMatchMessage(message.text, message.time, true, message.onClick)
                MagicWandMessageType.REMOTE_ACTION ->
                    renderMatchMessage(message.text, message.time, false, message.onClick)
            }
        }
    }
}

/**
 * Connects the view model to MagicWandLayout. The layout is enabled unless the request-state flow
 * emits true, and it is enabled before the first emission because the initial value is false.
 */
@SuppressLint("SimpleDateFormat")
@Composable
fun MagicWandView(
    viewModel: MagicWandViewModel,
    onDismiss: () -> Unit
) {
    val sendState by viewModel.requestStateDataSource.observeRequestState().collectAsState(initial = false)
    val examplesState by viewModel.examplesDataSource.observeExamples().collectAsState(initial = listOf())
    // remember(viewModel) builds the mapped flow once per view model. Without it, every
    // recomposition would create a new flow, and collectAsState would restart collection. Each
    // item's click lambda captures that message's ID for navigateToMessage.
    val messagesState by remember(viewModel) { viewModel.askThotMessagesDataStore.observeMessages().map { list ->
        list.map { askThotMessage ->
            askThotMessage.let { message ->
                MagicWandMessage(
                    ID = message.ID,
                    text = message.text,
                    time = viewModel.timeFormat.format(message.time),
                    type = message.type
                ) {
                    viewModel.navigateToMessage(message.ID)
                }
            }
        }
    } }.collectAsState(initial = listOf())

    val enabled = !sendState
    val examples = MagicWandExamples(examplesState)
    val messages = MagicWandMessages(messagesState)

    // Choosing an example removes it from the examples data source. The next emission then drops
    // its bubble.
    MagicWandLayout(
        enabled = enabled,
        examples = examples,
        messages = messages,
        onSend = viewModel::sendMessage,
        onSelectExample = viewModel.examplesDataSource::remove,
        onDismiss = onDismiss
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MagicWandLayout(
    enabled: Boolean,
    examples: MagicWandExamples,
    messages: MagicWandMessages,
    onSend: (String) -> Unit,
    onSelectExample: (MagicWandExample) -> Unit,
    onDismiss: () -> Unit
) {
    // question is shared by the text field and the example bubbles. onSend receives whatever it
    // holds when the send icon is tapped.
    var question by remember { mutableStateOf("") }
    val background = Color.White
    val foreground = colorAccentRed

    Scaffold(
        topBar = {
            TopAppBar(
                title = MagicWandTitle,
                navigationIcon = {
                    IconButton(
                        onClick = { onDismiss() },
                        content = MagicWandCloseIcon
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = background)
            )
        },
        bottomBar = {
            Divider()

            OutlinedTextField(
                value = question,
                onValueChange = { question = it },
                modifier = Modifier.fillMaxWidth(1.0f),
                enabled = enabled,
                maxLines = 4,
                shape = RoundedCornerShape(0),
                colors = OutlinedTextFieldDefaults.colors(
                    disabledTextColor = Color.Gray.copy(alpha = 0.75f),
                    focusedBorderColor = Color.Gray.copy(alpha = 0.5f),
                    unfocusedBorderColor = Color.Gray.copy(alpha = 0.5f),
                    disabledBorderColor = Color.Gray.copy(alpha = 0.5f),
                    focusedLabelColor = Color.Black,
                    cursorColor = Color.Black,
                    focusedLeadingIconColor = Color.Black,
                    unfocusedLeadingIconColor = Color.Black
                ),
                trailingIcon = {
                    IconButton(
                        onClick = { onSend(question) },
                        enabled = enabled
                    ) {
                        // The icon is full accent red when enabled and red at 25% alpha when
                        // disabled.
                        Icon(
                            Icons.AutoMirrored.Filled.Send,
                            "Send question",
                            modifier = Modifier.padding(end = 4.dp),
                            tint = if (enabled) foreground else colorAccentRed.copy(alpha = 0.25f)
                        )
                    }
                }
            )
        },
        containerColor = background
    ) {
        // Scaffold's inner padding keeps the column clear of the top bar and the bottom input bar.
        Column (
            modifier = Modifier.padding(it),
            verticalArrangement = Arrangement.Top
        ) {
            Divider()

            // The Box draws the message list and the example column in the same space. The
            // examples are aligned to the bottom, so they sit over the lower part of the list.
            Box (modifier = Modifier) {
                MagicWandChat(
                    messages,
                    Modifier.align(Alignment.TopCenter)
                )

                Column (
                    modifier = Modifier.align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Selecting a bubble removes that example and copies its text into the field.
                    // Nothing is sent until the send button is tapped.
                    for (example in examples.examples) {
                        ExampleBubble(
                            enabled = enabled,
                            example = example,
                            onSelect = { text ->
                                onSelectExample(example)
                                question = text
                            }
                        )
                    }
                }
            }
        }
    }
}
