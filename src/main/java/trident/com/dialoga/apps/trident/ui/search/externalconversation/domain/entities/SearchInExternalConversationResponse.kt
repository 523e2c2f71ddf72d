/*
 * Wraps the list of matched items that one search returns.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.entities

data class SearchInExternalConversationResponse(val data: ArrayList<SearchInExternalConversationItem>)
