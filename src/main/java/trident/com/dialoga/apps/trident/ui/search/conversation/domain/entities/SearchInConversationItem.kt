/*
 * Domain form of one search hit: timestamps, text, sender, recipient and message id.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities

data class SearchInConversationItem(
    val tms:Long,
    val srvTms:Long,
    val text:String,
    val from:String,
    val to:String,
    val messageId:String
)
