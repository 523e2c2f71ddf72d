/*
 * Shows the share destination list as a lazy column with a thin vertical scrollbar laid over its
 * right edge, inside a scroll area scope the caller supplies. The list content is built from
 * items, and scrolling runs through the listState the caller owns.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.composables.core.ScrollAreaScope
import com.composables.core.Thumb
import com.composables.core.Track
import com.composables.core.VerticalScrollbar

import trident.com.dialoga.apps.trident.ui.multiforward.ShareListLazyContent

internal class ExternalShareListScrollContent(
    private val listState: LazyListState,
    private val items: ExternalShareViewItems,
) {

    @Composable
    operator fun invoke(scope: ScrollAreaScope) {
        // The content is rebuilt only when items changes by equality, so recompositions reuse the
        // same content lambda instead of making a new one each time.
        val content = remember(items) {
            ShareListLazyContent(items, 1)
        }
        // The 8 dp end padding keeps rows clear of the 4 dp scrollbar aligned to that same edge.
        LazyColumn(
            modifier = Modifier.padding(end = 8.dp),
            state = listState,
            content = content,
        )
        // The scrollbar calls are receivers of the scroll area scope, which is why the with block
        // is needed; the thumb at 35% black is drawn darker than the track at 10%.
        with(scope) {
            VerticalScrollbar(
                Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight(1f)
                    .width(4.dp)
            ) {
                Thumb(
                    Modifier.background(Color.Black.copy(alpha = 0.35f), RectangleShape)
                )
                Track(
                    Modifier.background(Color.Black.copy(alpha = 0.10f), RectangleShape)
                )
            }
        }
    }
}
