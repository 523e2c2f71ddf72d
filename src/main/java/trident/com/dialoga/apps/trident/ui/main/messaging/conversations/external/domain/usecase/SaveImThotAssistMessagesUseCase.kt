/*
 * Passes a list of assist chat messages straight to the data source for storage, with no filtering
 * or transformation.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.im.ImThotAssistChat
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource.ImThotAssistMessagesDataSource

class SaveImThotAssistMessagesUseCase @Inject constructor(
    private val dataSource: ImThotAssistMessagesDataSource,
) {
    /**
     * The expression body returns whatever saveAssistMessages returns, and an empty list is passed
     * through unchanged.
     */
    suspend fun saveMessages(messages: List<ImThotAssistChat>) =
        dataSource.saveAssistMessages(messages)
}
