/*
 * Looks up the item at an index and returns ImContactItemsKey's result for it, which is always
 * null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import kotlin.jvm.functions.Function1

internal class ImContactItemsType(
    private val source: ImContactItemsKey,
    private val items: List<ImThotListItem>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = source.invoke(items[index])
}
