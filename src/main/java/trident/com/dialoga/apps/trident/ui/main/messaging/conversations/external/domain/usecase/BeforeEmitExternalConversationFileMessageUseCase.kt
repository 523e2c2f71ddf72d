/*
 * Saves a local record of an outgoing file message before it is emitted. It builds an
 * ExternalConversationMessage from the request's ids, file type, remote URL, MIME type, filename
 * and file timestamp, then stores it through ExternalConversationDataStore.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage

class BeforeEmitExternalConversationFileMessageUseCase @Inject constructor(
    private val externalConversationDataStore: ExternalConversationDataStore
) {

    data class Request(
        val convId: String,
        val messageId: String,
        val fileType: String,
        val now: Date,
        val mimeType: String,
        val filename: String,
        val remoteURL: String,
        val fileTimestamp: Long
    )

    suspend operator fun invoke(params: Request) {
        /**
         * The message date comes from fileTimestamp. The request's now field is not read by this
         * method.
         */
        val message = ExternalConversationMessage(
            id = params.messageId,
            type = "whatsapp_out",
            date = Date(params.fileTimestamp),
            convId = params.convId,
            messageType = params.fileType
        ).apply {
            // These fields are set after construction. Every message saved here has type set to
            // "whatsapp_out".
            url =  params.remoteURL
            mimeType = params.mimeType
            filename = params.filename
        }
        /**
         * Each call saves one message, and this method makes no check for an existing messageId.
         */
        externalConversationDataStore.saveMessage(message)
    }

}
