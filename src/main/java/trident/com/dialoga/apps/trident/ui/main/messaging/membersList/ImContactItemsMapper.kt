/*
 * Turns a list index into a value by applying the given ImSummaryMapper to the item at that index;
 * an out-of-range index throws.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import kotlin.jvm.functions.Function1
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryMapper

internal class ImContactItemsMapper(
    private val mapper: ImSummaryMapper,
    private val items: List<ImThotListItem>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper.invoke(items[index])
}
