/*
 * Draws the thot item at a lazy-list index with ExternalShareThotListItem, using the LazyItemScope
 * receiver's fillParentMaxWidth so the row spans the list's full width.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ExternalShareThotItemsContent3(
	private val items: List<ExternalShareThotItem>
) {

	@Suppress("ConvertLambdaToReference")
	@Composable
	operator fun LazyItemScope.invoke(index: Int) {
		ExternalShareThotListItem(
			items[index],
			modifier = Modifier.fillParentMaxWidth()
		)
	}
}
