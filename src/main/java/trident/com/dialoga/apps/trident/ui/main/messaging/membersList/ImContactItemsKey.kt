package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import kotlin.jvm.functions.Function1

// Default content type of the list items: always null.
internal object ImContactItemsKey : Function1<ImThotListItem, Any?> {
    /**
     * The item is never read, so every row gets the same value.
     */
    override fun invoke(item: ImThotListItem): Any? = null
}
