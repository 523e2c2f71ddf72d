/*
 * Loads the assistant messages logged for an IM conversation, turns each record into a
 * ThotAssistMessage and returns them in a mutable ArrayList.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.datasource.ImThotAssistMessagesDataSource

class LoadThotAssistImLogMessagesUseCase @Inject constructor(
    private val imThotAssistMessagesDataSource: ImThotAssistMessagesDataSource
) {
    fun loadImLogMessages(convId: String): ArrayList<ThotAssistMessage> =
        imThotAssistMessagesDataSource.loadAssistMessages(convId).map {
            // Only three fields are carried over: type becomes origin and tms becomes timestamp.
            // The source order is kept.
            ThotAssistMessage(
                text = it.text,
                origin = it.type,
                timestamp = it.tms
            )
        }.let {
            // Copies the mapped list into a new ArrayList to match the return type. An empty
            // source gives an empty list.
            ArrayList(it)
        }
}
