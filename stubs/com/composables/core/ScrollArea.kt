// Stand-in for com.composables:core (not served by any registry): only the members this app calls.
// A scroll area lays its content out in a box; its vertical scrollbar shows a thumb whose length
// and place follow the part of the list that is on screen.
package com.composables.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

interface ScrollAreaState {
    /** Part of the content on screen, from 0 to 1. */
    val visibleFraction: Float

    /** How far the content is scrolled, from 0 (start) to 1 (end). */
    val offsetFraction: Float
}

class LazyLineContentScrollAreaState internal constructor(private val listState: LazyListState) : ScrollAreaState {
    override val visibleFraction: Float
        get() {
            val info = listState.layoutInfo
            if (info.totalItemsCount == 0) return 1f
            return (info.visibleItemsInfo.size.toFloat() / info.totalItemsCount).coerceIn(0f, 1f)
        }

    override val offsetFraction: Float
        get() {
            val info = listState.layoutInfo
            val hidden = info.totalItemsCount - info.visibleItemsInfo.size
            if (hidden <= 0) return 0f
            return (listState.firstVisibleItemIndex.toFloat() / hidden).coerceIn(0f, 1f)
        }
}

@Composable
fun rememberScrollAreaState(lazyListState: LazyListState): ScrollAreaState =
    remember(lazyListState) { LazyLineContentScrollAreaState(lazyListState) }

@Composable
fun rememberLazyListScrollAreaState(lazyListState: LazyListState): ScrollAreaState =
    rememberScrollAreaState(lazyListState)

class ScrollAreaScope internal constructor(boxScope: BoxScope, internal val state: ScrollAreaState) : BoxScope by boxScope

class ScrollbarScope internal constructor(internal val state: ScrollAreaState, internal val length: Dp)

@Composable
fun ScrollArea(state: ScrollAreaState, modifier: Modifier = Modifier, content: @Composable ScrollAreaScope.() -> Unit) {
    Box(modifier) {
        val scope = remember(state) { ScrollAreaScope(this, state) }
        scope.content()
    }
}

@Composable
fun ScrollAreaScope.VerticalScrollbar(modifier: Modifier = Modifier, thumb: @Composable ScrollbarScope.() -> Unit) {
    val state = state
    BoxWithConstraints(modifier) {
        ScrollbarScope(state, maxHeight).thumb()
    }
}

/** The thumb; not drawn while the whole content is on screen. */
@Composable
fun ScrollbarScope.Thumb(modifier: Modifier = Modifier) {
    val visible = state.visibleFraction
    if (visible >= 1f) return
    val thumbLength = length * visible
    Box(Modifier.offset(y = (length - thumbLength) * state.offsetFraction).fillMaxWidth().height(thumbLength).then(modifier))
}

/** The bar behind the thumb. */
@Composable
fun ScrollbarScope.Track(modifier: Modifier = Modifier) {
    Box(Modifier.zIndex(-1f).fillMaxSize().then(modifier))
}

/** Whether a dialog is shown; saved and restored by its "visible" value. */
class DialogState(initiallyVisible: Boolean = false) {
    var visible by mutableStateOf(initiallyVisible)
}
