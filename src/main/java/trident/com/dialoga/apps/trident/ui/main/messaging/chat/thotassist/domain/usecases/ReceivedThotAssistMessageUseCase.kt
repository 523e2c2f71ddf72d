/*
 * Saves a received message through the general messages data source, which takes no widget, member
 * or conversation key, unlike the other receive use cases.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

class ReceivedThotAssistMessageUseCase @Inject constructor(
    private val messagesDataSource: ThotAssistMessagesDataSource
) {
    /**
     * Suspends until the data source save returns.
     */
    suspend fun receive(message: ThotAssistMessage) {
        messagesDataSource.saveMessage(message)
    }
}
