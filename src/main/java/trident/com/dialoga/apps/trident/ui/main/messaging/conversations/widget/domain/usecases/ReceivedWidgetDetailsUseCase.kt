/*
 * Applies a widget-details response to local storage. If the chat is stored, its user name, email,
 * note and sequence number are overwritten from the request and saved. After that, the chat's
 * stored messages are cleared and replaced with the request's list, whether or not the chat was
 * found.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage

class ReceivedWidgetDetailsUseCase @Inject constructor(
    private val widgetDataSource: WidgetDataSource
) {
    data class Request(
        val chatId: String,
        val readTms: Long?,
        val note: String,
        val username: String?,
        val usermail: String?,
        val messages: List<WidgetChatMessage>
    )

    suspend operator fun invoke(request: Request) {
        val chat = widgetDataSource.fetchWidget(request.chatId)
        chat?.let {
            it.username = request.username
            it.userEmail = request.usermail
            it.note = request.note
            // readTms may be null, and it is copied as it is into sequenceNumber.
            it.sequenceNumber = request.readTms
            widgetDataSource.insertConversation(it)
        }
        val messages = request.messages
        widgetDataSource.clearWidgetMessages(request.chatId)
        widgetDataSource.replaceWidgetMessages(request.chatId, messages)
    }
}
