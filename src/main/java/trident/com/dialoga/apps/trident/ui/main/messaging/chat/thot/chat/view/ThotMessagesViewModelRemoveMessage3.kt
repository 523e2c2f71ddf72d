package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import kotlinx.coroutines.CoroutineScope
import trident.com.dialoga.apps.trident.pojos.ImMessage

// Coroutine body that hands the removed message's id to the message data source.
internal fun ThotMessagesViewModel.removeMessageTask(message: ImMessage): suspend CoroutineScope.() -> Unit = {
    imMessageDataSource.markMessageSent(message.messageId)
}
