/*
 * Draws the member row at a lazy-list index through ExternalShareMemberListItem, stretched by
 * fillParentMaxWidth to the list's full width.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.lazy.LazyItemScope
import trident.com.dialoga.apps.trident.ui.multiforward.ExternalShareMemberListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ExternalShareMemberItemsContent6(
	private val items: List<ExternalShareMemberItem>
) {

	@Suppress("ConvertLambdaToReference")
	@Composable
	operator fun LazyItemScope.invoke(index: Int) {
		val item = items[index]
		// The click lambda reads item.onClick only when tapped, and a null handler makes the tap
		// do nothing.
		ExternalShareMemberListItem(
			item = item,
			onClick = { item.onClick?.invoke() },
			modifier = Modifier.fillParentMaxWidth()
		)
	}
}
