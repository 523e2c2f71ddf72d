package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import trident.com.dialoga.apps.trident.comms.sockets.uploads.ConversationFileCallback
import trident.com.dialoga.apps.trident.comms.sockets.uploads.ExternalConversationFileResponse
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File

/** Hears the two steps of one queued conversation file upload from ConversationFileUploader. */
interface FileSelectedCallback : ConversationFileCallback {
    fun onBeforeUpload(uploadedS3File: UploadedS3File, externalConversationFileResponse: ExternalConversationFileResponse)
    fun onFileUploaded(uploadedS3File: UploadedS3File, externalConversationFileResponse: ExternalConversationFileResponse)
}
