/*
 * Runs the wrapped item's onClick when invoked, skipping it if null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

internal class ThotItemClick2(private val item: ImThotListItem): Function0<kotlin.Unit> {
    override fun invoke() {
        item.onClick?.invoke()}
}
