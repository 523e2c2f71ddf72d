/*
 * Removes a message by marking its id as sent in the message data source.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

private suspend fun ImMessagesViewModel.removeMessageFromDataSource(message: ImMessage) {
    imMessageDataSource.markMessageSent(message.messageId)
}
