/*
 * Persists a batch of assistant chat entries. The whole list goes to
 * WidgetThotAssistMessagesDataSource in a single call, with no filtering or mapping here.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistChat
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.datasource.WidgetThotAssistMessagesDataSource

class SaveWidgetThotAssistMessagesUseCase @Inject constructor(
    private val messagesDataSource: WidgetThotAssistMessagesDataSource
) {
    suspend fun save(list: List<WidgetThotAssistChat>) {
        messagesDataSource.saveThotAssistMessages(list)
    }
}
