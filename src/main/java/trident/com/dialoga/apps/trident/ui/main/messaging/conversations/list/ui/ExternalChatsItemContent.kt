/*
 * Renders one external chat row of a lazy list by index, with placement animation and a click
 * target. A click runs the item's own action, if any, and then onClick.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ExternalChatsItemContent(
    private val items: List<ExternalChatsRowItem>,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside items throws.
        val item = items[index]
        val size = Modifier.animateItem()
        // Keyed on item and onClick, so the same handler object is reused across recompositions
        // until either one changes.
        val clickAction = remember(item, onClick) {
            ExternalChatsRowClick(
                item = item,
                onClick = onClick
            )
        }
        val clickable = size.clickable(
            onClick = clickAction
        )
        ExternalChatsRow(
            item = item,
            modifier = clickable
        )
    }
}
