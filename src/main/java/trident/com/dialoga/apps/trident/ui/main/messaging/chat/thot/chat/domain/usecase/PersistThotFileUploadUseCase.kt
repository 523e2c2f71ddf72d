/*
 * Saves a record of a file upload to the message data source as a single ImMessageFile, without
 * sending anything. The caller supplies every identifier, path and timestamp, and nothing is
 * generated or checked here.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus

class PersistThotFileUploadUseCase @Inject constructor(
    private val imMessageDataSource: ImMessageDataSource
) {
    /**
     * Suspends until saveMessage returns, and any exception it throws reaches the caller
     * unchanged. fileName, filePath and mimeType map to filename, fileKey and fileType, while the
     * reply and forwarding fields are always left empty.
     */
    suspend fun persistFileUpload(
        messageId: String,
        message: String,
        chatId: String,
        fileName: String,
        filePath: String,
        mimeType: String,
        date: Date,
    ) {
        // Stores the upload as already SENT, with type 9 and sender "remote". No send or
        // status transition happens here, only the save.
        imMessageDataSource.saveMessage(
            ImMessageFile(
                messageId = messageId,
                date = date,
                text = message,
                originalText = chatId,
                type = 9,
                sender = "remote",
                status = MessageStatus.SENT,
                responseTo = null,
                forwarded = false,
                userForwarding = null,
                filename = fileName,
                fileKey = filePath,
                fileType = mimeType
            )
        )
    }
}
