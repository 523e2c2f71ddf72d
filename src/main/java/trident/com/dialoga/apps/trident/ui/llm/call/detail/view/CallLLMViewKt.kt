/*
 * Renders an LLM chat screen in Compose: a scaffold with a caller-supplied header, a message list
 * with example bubbles laid over its bottom edge, and a text field with a send button in the
 * bottom bar. CallLLMView holds the text field state, and ExamplesSection collects the view
 * model's message and example flows. ExampleMessageList stacks CallLLMListView and the bubbles,
 * and tapping a bubble writes its text back into CallLLMView's state. While the view model's
 * request state is true, the field and the send button are disabled.
 */
@file:JvmName("CallLLMViewKt")

package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessageType
import trident.com.dialoga.apps.trident.ui.theme.colorOffWhite

@Composable
fun CallLLMListView(
    messages: List<LLMViewMessage>,
    modifier: Modifier
) {
    // One list state is read by all three effects below to decide whether to scroll, and is also
    // driven by them.
    val listState = rememberLazyListState()
    // Scrolls run in this scope, so they are cancelled when the list leaves composition.
    val scope = rememberCoroutineScope()

    // Auto-scroll when message count changes
    LaunchedEffect(messages.size) {
        // Guards the index arithmetic; with zero messages the target index would be -1.
        if (messages.isNotEmpty()) {
            scope.launch {
                // Follow only while the end of the list is on screen
                if (listState.layoutInfo.visibleItemsInfo.any { it.index >= messages.size - 2 }) {
                    listState.animateScrollToItem(messages.size - 1)
                }
            }
        }
    }

    // Scroll to the end when nothing is laid out yet or the last item is already visible
    LaunchedEffect(messages.size) {
        // Runs on the same key as the effect above, so a change in count starts both checks.
        if (messages.isNotEmpty()) {
            scope.launch {
                val targetIndex = messages.size - 1
                val visibleItems = listState.layoutInfo.visibleItemsInfo
                // An empty visible list covers the first layout, so a freshly opened list jumps to
                // its last message.
                if (visibleItems.isEmpty() || visibleItems.any { it.index == targetIndex }) {
                    listState.animateScrollToItem(targetIndex)
                }
            }
        }
    }

    // Also observe last message content changes
    val lastMessageText = messages.lastOrNull()?.text
    // Keyed on the last message's text, so in-place updates to that message re-trigger scrolling
    // even when the count is unchanged; the key is null while the list is empty.
    LaunchedEffect(lastMessageText) {
        if (messages.isNotEmpty()) {
            scope.launch {
                // Unlike the count-based effect, this one requires the last item itself to be
                // visible before following it.
                val targetIndex = messages.size - 1
                // Only follow the last message while it is visible
                val lastVisible = listState.layoutInfo.visibleItemsInfo.any {
                    it.index == targetIndex
                }
                if (lastVisible) {
                    listState.animateScrollToItem(targetIndex)
                }
            }
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState
    ) {
        // Items are addressed by position with no stable keys; LOCAL messages use the local
        // bubble, and every other type uses the remote bubble.
        items(messages.size) { msgIndex ->
            val message = messages[msgIndex]
            when (message.type) {
                LLMMessageType.LOCAL -> {
                    LocalTextMessage(message.text, message.time)
                }
                else -> {
                    LLMRemoteTextMessage(message.text, message.time)
                }
            }
        }
    }
}

@Composable
fun CallLLMView(
    headerContent: @Composable () -> Unit,
    viewModel: CallLLMViewModel,
) {
    // Shared by the text field and the example callback; remember keeps it across recompositions
    // but not across configuration changes.
    val state = remember { mutableStateOf("") }
    // Starts as false, so input is enabled until the flow reports an active request.
    val requestState by viewModel.requestStateDataSource.observeRequestState().collectAsState(initial = false)

    Scaffold(
        topBar = headerContent,
        containerColor = Color.Transparent,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.Top
            ) {
                Divider()
                // A tapped example replaces the whole field text rather than appending to it.
                ExamplesSection(viewModel) { example ->
                    state.value = example.text
                }
            }
        },
        bottomBar = {
            Divider()
            OutlinedTextField(
                value = state.value,
                onValueChange = { state.value = it },
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = requestState.not(),
                trailingIcon = {
                    IconButton(
                        onClick = { viewModel.onSend(state.value) },
                        enabled = requestState.not(),
                        content = CallLLMViewSingletons.sendIcon
                    )
                },
                maxLines = 4,
                shape = RoundedCornerShape(0),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.Unspecified,
                    unfocusedTextColor = Color.Unspecified,
                    focusedBorderColor = Color.Unspecified,
                    unfocusedBorderColor = Color.Unspecified,
                    disabledTextColor = Color.Gray.copy(alpha = 0.75f),
                    disabledBorderColor = Color.Gray.copy(alpha = 0.5f),
                    disabledTrailingIconColor = Color.Gray.copy(alpha = 0.5f),
                    disabledPlaceholderColor = Color.Gray.copy(alpha = 0.5f),
                )
            )
        }
    )
}

@Composable
fun ExampleMessageList(
    messages: List<LLMViewMessage>,
    examples: CallLLMExampleMessages,
    modifier: Modifier?,
    onBubbleClick: (CallLLMExampleMessage) -> Unit) {
    // A null modifier falls back to the empty Modifier before sizing and the off-white background
    // are applied.
    Box(
        modifier = (modifier ?: Modifier).fillMaxSize().background(colorOffWhite)
    ) {
        // The list is pinned to the top and the bubble column to the bottom of the same Box, so
        // the bubbles overlay the end of the list.
        CallLLMListView(messages, Modifier.align(Alignment.TopCenter))
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Bubbles are drawn in list order, and each click is forwarded unchanged to the
            // caller.
            examples.list.forEach { message ->
                ExampleBubble(message) { onBubbleClick(it) }
            }
        }
    }
}

@Composable
fun ExamplesSection(viewModel: CallLLMViewModel,
                    onBubbleClick: (CallLLMExampleMessage) -> Unit) {
    // Both flows start from empty lists, so the first frame shows no messages and no bubbles until
    // values arrive.
    val messages by viewModel.viewMessages.collectAsState(emptyList())
    val examples by viewModel.exampleMessages.collectAsState(emptyList())
    // The example list is wrapped in a new CallLLMExampleMessages on each recomposition.
    ExampleMessageList(
        messages = messages,
        examples = CallLLMExampleMessages(examples),
        modifier = Modifier,
        onBubbleClick = onBubbleClick)
}
