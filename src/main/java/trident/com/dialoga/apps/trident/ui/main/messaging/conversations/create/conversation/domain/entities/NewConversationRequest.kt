/*
 * Immutable data class with tel, bot and a startWithVA flag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities

data class NewConversationRequest(
    val tel: String,
    val bot: String,
    val startWithVA: Boolean
)
