/*
 * Renders one widget chat row of a lazy list by index, with placement animation and a click
 * target. A click runs the item's action, if any, and then onClick.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class WidgetChatsItemContent(
    private val items: List<WidgetChatsRowItem>,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        val size = Modifier.animateItem()
        // Keyed on item and onClick, so the handler object is reused until either one changes.
        val clickAction = remember(item, onClick) {
            WidgetChatsRowClick(
                item = item,
                onClick = onClick
            )
        }
        val clickable = size.clickable(
            onClick = clickAction
        )
        WidgetChatsRow(
            item = item,
            modifier = clickable
        )
    }
}
