package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui

class ExternalChatsRowClick(
    private val item: ExternalChatsRowItem,
    private val onClick: () -> Unit
) : () -> Unit {

    /**
     * A null action is skipped, but onClick always runs after it.
     */
    override fun invoke() {
        item.action?.invoke()
        onClick()
    }
}
