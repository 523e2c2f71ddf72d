package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ImThotItemContent(
    private val items: List<ImThotListItem>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        val item = items[index]

        with(scope) {

            val modifier = Modifier
                .fillParentMaxWidth()

            // The click handler is keyed on item and rebuilt only when the item changes; onLongClick
            // has no keys, so it is created once.
            ImThotListItem(
                item = item,
                modifier = modifier,
                onClick = remember(item) { ThotItemClick(item) },
                onLongClick = remember { NoOpAction },
            )
        }
    }
}
