/*
 * Maps a list index to the item at that position and returns the renderer's result for it; an
 * out-of-range index throws.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

internal class ItemRenderer1(private val renderer: trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary.ImSummaryMapper, private val items: kotlin.collections.List<*>): Function1<kotlin.Int, kotlin.Any?> {
    override fun invoke(index: kotlin.Int): kotlin.Any? {
        return renderer(items[index])}
}
