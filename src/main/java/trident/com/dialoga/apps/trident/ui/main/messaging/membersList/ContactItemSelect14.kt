/*
 * Binds an item to an action, so invoking it calls the action with that item.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

internal class ContactItemSelect14(private val action: (trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItem) -> kotlin.Unit, private val item: ImContactListItem): Function0<kotlin.Unit> {
    override fun invoke() {
        action(item)}
}
