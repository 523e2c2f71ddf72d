/*
 * Holds the search text, conversation id and agent id for one search.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.api

data class SearchInExternalConversationRequest(
    val text: String,
    val convId: String,
    val tridentAgentId: String
)
