/*
 * Draws the group row at a lazy-list index by handing that index's view data to GroupListItem.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ExternalGroupItemsContent9(
	private val items: List<GroupListItemViewData>
) {

	@Composable
	operator fun LazyItemScope.invoke(index: Int) {
		GroupListItem(items[index])
	}
}
