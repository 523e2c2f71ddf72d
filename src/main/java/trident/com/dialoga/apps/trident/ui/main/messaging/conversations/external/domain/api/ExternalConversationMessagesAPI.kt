/*
 * Contract for sending text or file messages to an external conversation; neither call returns a
 * result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api

interface ExternalConversationMessagesAPI {
    fun sendMessage(request: SendExternalConversationMessageRequest)
    fun sendFileMessage(request: SendExternalConversationFileMessageRequest)
}
