/*
 * Replaces a stored message's text with a translation: the message is taken from the data source
 * by id, given the translated text and the original text, and saved back.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource

class ReceivedOwnMessageTranslationUseCase @Inject constructor(
    private val messageDataSource: ImMessageDataSource
) {

    /**
     * If the data source returns null for the id, the method returns without saving anything.
     */
    suspend operator fun invoke(request: Request) {
            // Should Delete existing message
        val message = messageDataSource.deleteMessages(request.messageId) ?: return

            // Save the message with the translation replacing the deleted one
        message.text = request.text
        message.originalText = request.originalText

        messageDataSource.saveMessage(message)
    }


    data class Request(val text: String, val originalText: String,
                       val to: String, val messageId: String)
}
