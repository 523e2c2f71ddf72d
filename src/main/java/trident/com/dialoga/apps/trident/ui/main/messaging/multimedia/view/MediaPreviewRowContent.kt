/*
 * Acts as a LazyListScope builder lambda: when invoked, it builds one item content from the items,
 * pager state and scope, and adds one list entry per item, all sharing that content.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

class MediaPreviewRowContent(
    val items: List<MultiMediaPrevisualizationViewItem>,
    val pagerState: PagerState,
    val scope: CoroutineScope
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        val itemContent: @Composable LazyItemScope.(Int) -> Unit = mediaPreviewContent(
            items = items,
            pagerState = pagerState,
            scope = scope
        )
        // Each index from 0 to size minus 1 is passed to itemContent; an empty items list adds no
        // entries.
        listScope.items(items.size, itemContent = itemContent)
    }
}
