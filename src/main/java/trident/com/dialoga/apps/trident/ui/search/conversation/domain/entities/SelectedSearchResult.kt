/*
 * Pairs a message id with its time to mark one chosen search hit.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities

data class SelectedSearchResult(
    val messageId:String,
    val messageTime:Long,
)
