/*
 * Records a file upload for the Thot chat in two steps that share one message id. First the
 * upload's metadata is sent with the file key as the message text. Then the upload is persisted
 * with the file name, local preview path and MIME type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.PersistThotFileUploadUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendUploadedFileMetadataToMezuUseCase

class EmitFileMessageToThotUseCase @Inject constructor(
    private val sendUploadedFileMetadataToMezuUseCase: SendUploadedFileMetadataToMezuUseCase,
    private val persistThotFileUploadUseCase: PersistThotFileUploadUseCase,
    private val generateMessageId: GenerateMessageId
) {
    suspend fun emitFileMessage(
        previewPath: String,
        timestamp: Date,
        filename: String,
        fileKey: String,
        fileType: String
    ) {
        // A single id, derived from the timestamp, links the sent metadata to the persisted
        // upload.
        val id = generateMessageId.generate(timestamp)

        // Runs first. If it throws, the upload is not persisted. Both calls carry the file's key
        // and an empty prompt.
        sendUploadedFileMetadataToMezuUseCase.sendUploadedFileMetadata(
            message = fileKey,
            messageId = id,
            prompt = "",
            now = timestamp
        )
        // previewPath is stored as the file path, and the timestamp serves as both the send time
        // and the stored date.
        persistThotFileUploadUseCase.persistFileUpload(
            messageId = id,
            message = fileKey,
            chatId = "",
            fileName = filename,
            filePath = previewPath,
            mimeType = fileType,
            date = timestamp
        )
    }
}
