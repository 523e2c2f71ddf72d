/*
 * Stores a translation of a message the current user sent in a widget chat. A record key is built
 * from the chat id and the original message timestamp. If a record with that key exists, its text
 * and extra text are overwritten and it is written back. Otherwise a new record is created with
 * the user's id and the same fields. Nothing is written when getUser returns null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage

class ReceivedOwnWidgetMessageTranslationUseCase @Inject constructor(
    private val widgetDataSource: WidgetDataSource,
    private val userDataSource: UserDataSource
) {
    // Properties are ordered text-first; callers construct it with the timestamp first.
    data class Request private constructor(
        val text: String,
        val originalText: String,
        val originalMessageTms: Long,
        val chatId: String
    ) {
        constructor(
            originalMessageTms: Long,
            text: String,
            originalText: String,
            chatId: String
        ) : this(text, originalText, originalMessageTms, chatId)
    }

    suspend operator fun invoke(request: Request) {
        val currentUser = userDataSource.getUser() ?: return
        // Example: chat id "c1" and timestamp 1700 give the key "c1.1700". Every translation of
        // the same message therefore reaches the same record.
        val messageId = "${request.chatId}.${request.originalMessageTms}"
        val existingRecord = widgetDataSource.getWidgetRecords(messageId)
        if (existingRecord != null) {
            existingRecord.text = request.text
            existingRecord.extraText = request.originalText
            // The existing record is mutated in place and then passed to insertChatMessage again
            // to save the changes.
            widgetDataSource.insertChatMessage(existingRecord)
        } else {
            val newRecord = WidgetChatMessage(
                request.chatId,
                currentUser.userId,
                messageId,
                request.originalMessageTms,
                true,
                request.text,
            )
            // extraText is not among the constructor arguments, so it is set afterwards, as in the
            // update branch.
            newRecord.extraText = request.originalText
            widgetDataSource.insertChatMessage(newRecord)
        }
    }
}
