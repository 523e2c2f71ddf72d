/*
 * A click handler that runs the widget item's action if present, then always onClick.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

class WidgetChatsRowClick(
    private val item: WidgetChatsRowItem,
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        item.action?.invoke()
        onClick()
    }
}
