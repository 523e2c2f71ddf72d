/*
 * Contract for a set of accepted conversation ids, with add, remove and a membership check.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource

interface LocallyAcceptedExternalConversationDataSource {
    fun addAccepted(conversationId: String)
    fun removeAccepted(conversationId: String)
    fun isAccepted(conversationId: String): Boolean
}
