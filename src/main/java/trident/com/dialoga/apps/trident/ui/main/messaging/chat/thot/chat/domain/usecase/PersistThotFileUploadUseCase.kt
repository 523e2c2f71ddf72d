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
     * messageId becomes the stored message's id.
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
        // Stores the upload as already SENT, with messageType 9 and from "remote". No send or
        // status transition happens here, only the save.
        imMessageDataSource.saveMessage(
            ImMessageFile(
                id = messageId,
                date = date,
                chatId = chatId,
                text = message,
                messageType = 9,
                from = "remote",
                receiptStatus = MessageStatus.SENT,
                fileName = fileName,
                filePath = filePath,
                mimeType = mimeType
            )
        )
    }
}
