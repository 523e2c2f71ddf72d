package trident.com.dialoga.apps.trident.comms.sockets.uploads

import trident.com.dialoga.apps.trident.domain.models.UploadedS3File

/**
 * Told by ConversationFileUploader before a queued file is sent and once it is uploaded.
 */
interface ConversationFileCallback {
    fun onBeforeUpload(uploadedS3File: UploadedS3File, externalConversationFileResponse: ExternalConversationFileResponse)
    fun onFileUploaded(uploadedS3File: UploadedS3File, externalConversationFileResponse: ExternalConversationFileResponse)
}
