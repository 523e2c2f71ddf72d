/*
 * Runs the wrapped item's onClick when invoked; does nothing if it is null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

internal class ContactItemClick(private val item: ImContactListItem): Function0<kotlin.Unit> {
    override fun invoke() {
        val it = item.onClick;
        it?.invoke()
    }
}
