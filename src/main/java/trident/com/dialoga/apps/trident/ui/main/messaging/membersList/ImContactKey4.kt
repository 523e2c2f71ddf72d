/*
 * Turns a list index into a key by passing the item at that index to the selector; an out-of-range
 * index throws.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryMapper

class ImContactKey4(
    private val selector: ImSummaryMapper,
    private val items: List<ImContactListItem>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any = selector.invoke(items[index])
}
