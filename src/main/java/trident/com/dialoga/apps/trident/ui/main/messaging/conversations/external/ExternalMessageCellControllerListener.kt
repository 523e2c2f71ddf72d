/*
 * Callbacks a host implements to hear about edit, delete and click actions on one external
 * conversation message, each passing that message.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage

interface ExternalMessageCellControllerListener {

    fun onMessageEdit(message: ExternalConversationMessage)

    fun onMessageDelete(message: ExternalConversationMessage)

    fun onMessageClick(message: ExternalConversationMessage)

}
