/*
 * Acts as an index-to-key function: the member item at the given index goes to the key selector,
 * whose result becomes the key.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.ui.multiforward.ShareItemKeySelector

class ExternalShareItemsKeyFunction5(
	private val itemContent: ShareItemKeySelector,
	private val items: List<ExternalShareMemberItem>
) : (Int) -> Any? {

	@Suppress("ConvertLambdaToReference")
	override operator fun invoke(index: Int) = itemContent(items[index])
}
