/*
 * Draws one contact row for a lazy-list index. It casts the item at that index to
 * ImContactListItem, animates the row's placement, and routes a tap to the item's own onClick and
 * a long press to the shared onClick with that item.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Content of one contact row in the lazy list.
internal class ItemContent(private val items: kotlin.collections.List<*>, private val onClick: (trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItem) -> kotlin.Unit) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: kotlin.Int) {
        // The cast throws if the item at this index is not an ImContactListItem.
        val item = items[index] as ImContactListItem
        val modifier = with(scope) { Modifier.animateItem() };
        // The remember keys keep each wrapper stable across recompositions until its inputs
        // change.
        val onCallClick = remember(item) { ContactItemClick(item) }
        val onChatClick = remember(onClick, item) { ContactItemSelect(onClick, item) }
        ImContactListItemContent(
            item = item,
            modifier = modifier,
            onClick = onCallClick,
            onLongClick = onChatClick
        )
    }
}
