/*
 * Passes a conversation id to the external-conversation message source and returns that source's
 * observable message list as it is. Nothing is filtered, sorted or converted here, so every
 * emission matches what the source produces for that id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.ThotAssistExternalConversationMessagesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage

class LoadThotAssistExternalConversationMessagesUseCase @Inject constructor(
    private val thotAssistExternalConversationMessagesDataSource: ThotAssistExternalConversationMessagesDataSource
) {
    fun loadExternalConversationMessages(convId : String): Flow<List<ThotAssistMessage>> =
        thotAssistExternalConversationMessagesDataSource.observeMessages(convId)
}
