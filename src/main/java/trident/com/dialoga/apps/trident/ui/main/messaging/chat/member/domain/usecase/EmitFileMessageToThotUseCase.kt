package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import java.util.Date
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.PersistThotFileUploadUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendUploadedFileMetadataToMezuUseCase

/**
 * Sends the upload's metadata, then persists the upload locally, under one id.
 */
class EmitFileMessageToThotUseCase @Inject constructor(
    private val sendUploadedFileMetadataToMezuUseCase: SendUploadedFileMetadataToMezuUseCase,
    private val persistThotFileUploadUseCase: PersistThotFileUploadUseCase,
    private val generateMessageId: GenerateMessageId
) {
    suspend fun emitFileMessage(
        duid: String,
        date: Date,
        fileName: String,
        mimeType: String,
        filePath: String
    ) {
        // A single id ties the metadata and the persisted upload together.
        val id = generateMessageId(date)

        // Runs first. If it throws, the upload is not persisted. Both calls use an empty
        // description.
        sendUploadedFileMetadataToMezuUseCase.sendUploadedFileMetadata(
            duid = duid,
            id = id,
            description = "",
            date = date
        )
        persistThotFileUploadUseCase.persistFileUpload(
            id = id,
            description = "",
            duid = duid,
            fileName = fileName,
            fileMimeType = mimeType,
            filePath = filePath,
            date = date
        )
    }
}
