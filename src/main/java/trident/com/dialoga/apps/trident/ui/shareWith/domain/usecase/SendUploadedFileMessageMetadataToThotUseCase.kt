/*
 * Hands an uploaded file to the Thot chat flow. It first sends the file's JSON metadata through
 * SendUploadedFileMetadataToMezuUseCase, then records the upload through
 * PersistThotFileUploadUseCase.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTaskWithMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.PersistThotFileUploadUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendUploadedFileMetadataToMezuUseCase

class SendUploadedFileMessageMetadataToThotUseCase @Inject constructor(
    private val sendUploadedFileMetadataToMezuUseCase: SendUploadedFileMetadataToMezuUseCase,
    private val persistThotFileUploadUseCase: PersistThotFileUploadUseCase
){
    suspend fun sendMetadata(uploadedFileResponse: UploadTaskWithMetadata){
        // One Date is built once and passed to both calls, so the sent metadata and the persisted
        // record carry the same timestamp.
        val timestamp = Date(uploadedFileResponse.s3File.timestamp)
        // Metadata is sent first. If this throws, persistFileUpload is never reached. Both calls
        // receive the same id and JSON text.
        sendUploadedFileMetadataToMezuUseCase.sendUploadedFileMetadata(
            message = uploadedFileResponse.s3File.toJson2(),
            messageId = uploadedFileResponse.s3File.id,
            prompt = "",
            now = timestamp
        )
        // The S3 fileKey, which UploadFileToBackendUseCase sets to the upload url, is passed here
        // as filePath.
        persistThotFileUploadUseCase.persistFileUpload(
            messageId = uploadedFileResponse.s3File.id,
            message = uploadedFileResponse.s3File.toJson2(),
            chatId = "",
            fileName = uploadedFileResponse.s3File.fileName,
            filePath = uploadedFileResponse.s3File.fileKey,
            mimeType = uploadedFileResponse.s3File.mimeType,
            date = timestamp
        )
    }
}
