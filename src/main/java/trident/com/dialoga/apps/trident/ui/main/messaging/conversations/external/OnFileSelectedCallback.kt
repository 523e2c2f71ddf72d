/*
 * Turns the two upload stages of one selected file into message requests for the view model's use
 * cases. onBeforeUpload sends a BeforeEmit request and onFileUploaded sends an Emit request. Both
 * requests are built from the same fields: the constructor values, the UploadedS3File and the
 * response's fullUrl. Each request runs in a coroutine on Dispatchers.IO, so neither callback
 * waits for its use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.comms.sockets.uploads.ConversationFileCallback
import trident.com.dialoga.apps.trident.comms.sockets.uploads.ExternalConversationFileResponse
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.BeforeEmitExternalConversationFileMessageUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.EmitExternalConversationFileMessageUseCase

/**
 * The conversationId given here becomes messageId in both requests and date becomes now, so the
 * before and after messages of one upload share the same id and time.
 */
class OnFileSelectedCallback(private val viewModel: MainExternalMessagingViewModel,
                             private val conversationId: String,
                             private val date: Date) : ConversationFileCallback {
    override fun onBeforeUpload(
        uploadedS3File: UploadedS3File,
        externalConversationFileResponse: ExternalConversationFileResponse
    ) {
        val fullUrl = externalConversationFileResponse.fullUrl
        // Jobs in viewModelScope are cancelled when the view model is cleared, so this request is
        // dropped if that happens before it runs.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // The constructor's conversationId is sent as messageId, and the request's convId
            // comes from the view model.
            val request = BeforeEmitExternalConversationFileMessageUseCase.Request(
                convId = viewModel.conversationId,
                messageId = conversationId,
                fileType =  uploadedS3File.mediaType,
                now = date,
                mimeType = uploadedS3File.mimeType,
                filename = uploadedS3File.fileName,
                remoteURL = fullUrl,
                fileTimestamp = uploadedS3File.timestamp
            )
            viewModel.beforeEmitExternalConversationFileMessageUseCase(request)
        }
    }

    override fun onFileUploaded(
        uploadedS3File: UploadedS3File,
        externalConversationFileResponse: ExternalConversationFileResponse
    ) {
        val fullUrl = externalConversationFileResponse.fullUrl
        // Unlike onBeforeUpload, this launches on tridentScope, so the emit's lifetime follows
        // that scope rather than viewModelScope.
        viewModel.tridentScope.launch(Dispatchers.IO) {
            val request = EmitExternalConversationFileMessageUseCase.Request(
                convId = viewModel.conversationId,
                messageId = conversationId,
                fileType =  uploadedS3File.mediaType,
                now = date,
                mimeType = uploadedS3File.mimeType,
                filename = uploadedS3File.fileName,
                remoteURL = fullUrl,
                fileTimestamp = uploadedS3File.timestamp
            )
            viewModel.emitExternalConversationFileMessageUseCase(request)
        }
    }
}
