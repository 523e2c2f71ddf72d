/*
 * Renders the item at a lazy-list index as a full-width ImContactListItemContent row; a tap goes
 * to ContactItemClick11, and a long press hands the item to the constructor's onClick through
 * ContactItemSelect11.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class ImContactItemContent9(
    private val items: List<ImContactListItem>,
    private val onClick: (ImContactListItem) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // The index must lie in 0 until items.size, or this lookup throws.
        val item = items[index]

        with(scope) {

            val modifier = Modifier
                .fillParentMaxWidth()

            ImContactListItemContent(
                item = item,
                modifier = modifier,
                onClick = remember(item) { ContactItemClick11(item) },
                onLongClick = remember(onClick, item) {
                    ContactItemSelect11(
                        action = onClick,
                        item = item,
                    )
                },
            )
        }
    }
}
