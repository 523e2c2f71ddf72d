/*
 * Shows a list of tappable command rows and reports the chosen command through a callback. The
 * view-model overload reads the view model's commands flow, starting from an empty list, and hands
 * each new list to the list overload, which redraws the rows. The list sits under a divider, grows
 * up to a fixed height and then scrolls. Each row follows its own pressed state to swap its
 * background and text colors, and shows no ripple.
 */
@file:JvmName("ThotCommandsViewKt")

package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import trident.com.dialoga.apps.trident.ui.colorScheme
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.entities.ThotCommand
import trident.com.dialoga.apps.trident.ui.theme.colorPaleGreen

@Composable
public fun ThotCommandItem(command: ThotCommandViewState, onCommandSelected: (ThotCommand) -> Unit): Unit {
    // Remembering the interaction source keeps the same instance across recompositions; a new one
    // each time would lose the pressed state read below.
    val mutableInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    // Reading the pressed state as Compose state redraws the row when a press starts and when it
    // ends, so the colors follow the finger.
    val isPressed: Boolean = mutableInteractionSource.collectIsPressedAsState().value
    // While pressed the row turns cyan and its text white
    val rightButtonColor: Color = (if (isPressed) colorPaleGreen else Color.White)
    val textColor: Color = (if (isPressed) Color.White else Color.Black)
    Box(
        modifier = Modifier
            .height(40.dp)
            .background(rightButtonColor)
            .fillMaxWidth()
            .clickable(interactionSource = mutableInteractionSource, indication = null) {
                // The callback receives the wrapped domain command, not the view state, so callers
                // never see the display title.
                onCommandSelected(command.item)
            },
        contentAlignment = Alignment.CenterStart
    ) {
        // The Box aligns content to CenterStart, so the title is vertically centered in the 40dp
        // row and inset 8dp from the start edge.
        Text(text = command.title, modifier = Modifier.padding(start = 8.dp), color = textColor)
    }
}

@Composable
public fun ThotCommandsView(commands: List<ThotCommandViewState>, onCommandSelected: (ThotCommand) -> Unit): Unit {
    // The remembered list state keeps the scroll position when the commands list changes and the
    // view recomposes.
    val lazyListState: LazyListState = rememberLazyListState()
    MaterialTheme(colorScheme = colorScheme) {
        Column {
            HorizontalDivider()
            // The list grows with its content up to 200dp; five 40dp rows fill it exactly, and a
            // sixth row makes it scroll.
            LazyColumn(
                modifier = Modifier
                    .heightIn(max = 200.dp)
                    .fillMaxWidth()
                    .background(Color.White),
                state = lazyListState
            ) {
                // One row per command in list order; an empty list shows only the divider above.
                items(commands) { command ->
                    ThotCommandItem(command, onCommandSelected)
                }
            }
        }
    }
}

@Composable
public fun ThotCommandsView(viewModel: ThotCommandsViewModel, onCommandSelected: (ThotCommand) -> Unit): Unit {
    // The empty initial list is shown until the flow is first collected.
    ThotCommandsView(
        viewModel.commands.collectAsState(initial = emptyList<ThotCommandViewState>()).value,
        onCommandSelected
    )
}
