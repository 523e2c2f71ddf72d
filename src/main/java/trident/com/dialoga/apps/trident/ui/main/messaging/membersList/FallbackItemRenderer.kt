/*
 * Looks up the item at an index and hands it to NullRenderer, so the result is always null; the
 * lookup still throws when the index is out of range.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

internal class FallbackItemRenderer(private val fallback: NullRenderer, private val items: kotlin.collections.List<*>): Function1<kotlin.Int, kotlin.Any?> {
    override fun invoke(index: kotlin.Int): kotlin.Any? {
        return fallback(items[index])
    }
}
