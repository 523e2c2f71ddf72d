/*
 * Names one destination. onSelected is declared outside the constructor, so equality ignores it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

data class ExternalConversationTransferSelectedDestination(
    val name: String,
) {
    var onSelected: (() -> Unit)? = null
}
