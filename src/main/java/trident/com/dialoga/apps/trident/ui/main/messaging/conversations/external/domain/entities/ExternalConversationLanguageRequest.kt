/*
 * Language-change request for one conversation; the incoming language may be null, but the login
 * language is required.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.entities

data class ExternalConversationLanguageRequest(
    val userId: String,
    val duid: String,
    val incomingLanguage: String?,
    val loginLanguage: String,
    val conversationId: String
)
