/*
 * Exposes the locally stored assistant chat as a flow. ClearThotAssistMessagesUseCase empties that
 * same store and then refills it with a welcome message.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

class LoadThotAssistMessagesUseCase @Inject constructor(
    private val thotAssistMessagesDataSource: ThotAssistMessagesDataSource
) {
    fun loadMessages(): Flow<List<ThotAssistMessage>> = thotAssistMessagesDataSource.observeMessages()
}
