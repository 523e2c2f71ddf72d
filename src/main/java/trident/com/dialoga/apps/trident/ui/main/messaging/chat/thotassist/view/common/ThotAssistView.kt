/*
 * Shows a chat transcript as a lazily laid-out column inside a full-size off-white box, picking a
 * local or remote bubble for each message by its type. Taps and long presses go to each message's
 * optional callbacks. Three effects share one list state and, keyed on the message count or the
 * last message's text, animate to the newest item only when the reader is already near the bottom.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType
import trident.com.dialoga.apps.trident.ui.theme.colorOffWhite

@Composable
fun ThotAssistListView(
    messages: THOTAssistChatMessages,
    modifier: Modifier
) {

    // Shared by the LazyColumn and all three effects, which read its visible item indexes to
    // decide whether to follow.
    val listState = rememberLazyListState()
    // Scrolls run on this composition scope, not the effect's own, so a scroll already started
    // keeps running when a key changes and the effect restarts.
    val coroutineScope = rememberCoroutineScope()

    // Restarts whenever the message count changes and scrolls to the newest item only when the
    // list was already at the bottom.
    LaunchedEffect(messages.messages.size) {
        // Guards the index math: an empty list would give a target of -1.
        if (messages.messages.isNotEmpty()) {
            coroutineScope.launch {
                // Follow only when the item before the newest one is in view
                if (listState.layoutInfo.visibleItemsInfo.any { it.index == messages.messages.size - 2 }) {
                    // With 5 messages, if index 3 was visible when the fifth arrived, this scrolls
                    // to index 4.
                    listState.animateScrollToItem(messages.messages.size - 1)
                }
            }
        }
    }

    // Keyed on the same count, so it can run alongside the first effect. When the first message
    // arrives before any layout, visibleItems is empty and it scrolls to index 0.
    LaunchedEffect(messages.messages.size) {
        if (messages.messages.isNotEmpty()) {
            coroutineScope.launch {
                val lastIndex = messages.messages.size - 1
                val visibleItems = listState.layoutInfo.visibleItemsInfo
                // Scroll when nothing is laid out yet or the last item is already in view
                if (visibleItems.isEmpty() || visibleItems.any { it.index == lastIndex }) {
                    listState.animateScrollToItem(lastIndex)
                }
            }
        }
    }

    // Also re-runs when the last message's text changes without a new item, as when one message's
    // text is updated in place. The key is null for an empty list.
    LaunchedEffect(messages.messages.lastOrNull()?.text) {
        if (messages.messages.isNotEmpty()) {
            coroutineScope.launch {
                val lastIndex = messages.messages.size - 1
                // Follow the last message while its text changes, only if it is in view
                if (listState.layoutInfo.visibleItemsInfo.any { it.index == lastIndex }) {
                    listState.animateScrollToItem(lastIndex)
                }
            }
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(1f),
        state = listState,
    ) {
        // No item keys are given, so items are identified by position.
        items(messages.messages) { message ->
            when (message.type) {
                // Only LOCAL messages use the local bubble; every other type falls through to the
                // remote view.
                ThotAssistMessageType.LOCAL -> {
                    LocalTextMessage(
                        text = message.text,
                        time = message.time,
                        highlighted = message.isSelected,
                        onTap = {
                            message.onTap?.invoke()
                        },
                        onLongPress = {
                            message.onLongPress?.invoke()
                        }
                    )
                }
                else -> {
                    ThotAssistRemoteTextMessageView(
                        text = message.text,
                        time = message.time,
                        selected = message.isSelected,
                        onTap = {
                            message.onTap?.invoke()
                        },
                        onLongPress = {
                            message.onLongPress?.invoke()
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun ThotAssistView(
    messages: THOTAssistChatMessages,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorOffWhite)
    ) {
        // Gets a fresh Modifier, so the caller's modifier applies only to the surrounding Box.
        ThotAssistListView(
            messages,
            Modifier
                .align(Alignment.Center)
        )
    }
}
