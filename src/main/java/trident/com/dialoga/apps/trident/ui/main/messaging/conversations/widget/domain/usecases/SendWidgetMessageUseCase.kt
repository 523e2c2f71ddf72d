/*
 * Sends a message from the stored user into a widget chat. It builds a request from the user, chat
 * id, text and flags, and emits it through the message API. It then appends a matching local
 * message to the widget data source. Nothing is sent when no user is stored.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetMessageFlags
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetMessageRequest

class SendWidgetMessageUseCase @Inject constructor (
    private val userDataSource: UserDataSource,
    private val widgetMessageAPI: WidgetMessageAPI,
    private val widgetDataSource: WidgetDataSource
) {

    suspend fun emitUserMessage(chatId: String, content: String, flags: WidgetMessageFlags, date: Date) {
        val ownUser = userDataSource.getUser() ?: return
        val userId = ownUser.userId
        val duid = ownUser.duid
        val time = date.time
        // The id is the chat id joined to the epoch millis. For example, chat "c1" at 1700 ms
        // gives "c1.1700", so two sends on one chat in the same millisecond share an id.
        val messageId = "${chatId}.${date.time}"
        val request = WidgetMessageRequest(
            tms = time,
            userId = userId,
            duid = duid,
            text = content,
            chatId = chatId,
            messageId = messageId,
            isException = flags.isException,
            shortcut = flags.isShortcut,
            isPrivate = flags.isPrivate,
            isAutomatic = flags.isAutomatic,
        )

        // Emitting comes before the local append, so if emitMessage throws, no local message is
        // stored.
        widgetMessageAPI.emitMessage(request)

        val message = WidgetChatMessage(
            chatId,
            userId,
            request.messageId,
            date.time,
            false,
            content
        ).apply {
            // The flags map onto these fields: private becomes isPinned, shortcut becomes isEdited
            // and automatic becomes isStarred. Code reading the stored message must use the same
            // mapping.
            isPinned = flags.isPrivate
            isEdited = flags.isShortcut
            isStarred = flags.isAutomatic
        }

        widgetDataSource.appendWidgetMessages(
            chatId,
            listOf(message)
        )
    }

}
