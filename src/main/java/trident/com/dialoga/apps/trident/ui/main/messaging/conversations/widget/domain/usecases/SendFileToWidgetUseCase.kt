/*
 * Uploads a user-picked file to a widget chat and keeps a saved progress record for it. sendFile
 * reads the current user and contact, builds an id and a PENDING FileTransmissionState, then
 * passes the uri to the uploader with a callback that owns that state. The progress, error,
 * complete and response callbacks all change the same state object and save it in coroutines
 * launched on the shared scope, so saves may finish out of order. On completion a file message is
 * appended to the widget's stored messages; on response it is emitted through the API and widget
 * details are refreshed.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import android.net.Uri


import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.downloadmanager.UploadResponse
import trident.com.dialoga.apps.trident.comms.sockets.MezuFileUploader
import trident.com.dialoga.apps.trident.comms.sockets.uploads.FileCallback
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessageFile
import trident.com.dialoga.apps.trident.external.widget.WidgetMessageType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetFileMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.datasources.FileTransmissionDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownload
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData

class SendFileToWidgetUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val localContactDataSource: LocalContactDataSource,
    private val mezuFileUploader: MezuFileUploader,
    private val fileDownloadData: FileDownloadData,
    private val widgetDataSource: WidgetDataSource,
    private val tridentScope: TridentScope,
    private val fileTransmissionDataSource: FileTransmissionDataSource,
    private val widgetMessageAPI: WidgetMessageAPI,
    private val requestWidgetDetailsUseCase: RequestWidgetDetailsUseCase
) {

    data class Request(
        val fileUri: Uri,
        val widgetId: String
    ) {
        /**
         * Hashes the same two fields the generated equals compares, so equal requests still give
         * equal hashes.
         */
        override fun hashCode(): Int = widgetId.hashCode() * 31 + fileUri.hashCode()

        override fun toString(): String = "Request(widgetId=$widgetId, fileUri=$fileUri)"
    }

    /**
     * Wraps the single message in a one-element list because the data source appends in batches.
     */
    private suspend fun sendMessageToWidget(widgetId: String, message: WidgetChatMessage) {
        widgetDataSource.appendWidgetMessages(widgetId, listOf(message))
    }

    fun sendFile(
        request: Request
    ) {
        // Without a user nothing is saved and no upload starts; the call just returns.
        val user = userDataSource.getUser() ?: return
        val userId = user.userId
        val userName = user.duid
        // An empty name is passed to the uploader when there is no current contact.
        val agentName = localContactDataSource.contact?.displayName ?: ""
        // This one timestamp feeds both the transmission id and the uploader, so they agree.
        val getMessageCreatedAt = System.currentTimeMillis()
        // The id joins userId, duid and the current time in ms, so two sends by the same user in the
        // same millisecond share one id, one download entry and one saved state.
        val transmissionId = "$userId.$userName.$getMessageCreatedAt"

        // The callback object below captures this instance and changes its fields in place, so
        // every save writes the latest values.
        val state = FileTransmissionState(
            messageId = transmissionId,
            conversationId = request.widgetId,
            progress = 0,
            state = ProgressStatus.PENDING
        )

        val sendFileCallback = object : FileCallback {
            // The transmissionId parameter hides the outer one and may be null, in which case no
            // download entry is removed. Progress is set to 100 with FAILED so the record reads as
            // finished.
            override fun onUploadError(transmissionId: String?, e: Exception) {
                state.progress = 100
                state.state = ProgressStatus.FAILED
                tridentScope.launch(Dispatchers.IO) {
                    fileTransmissionDataSource.saveTransmissionState(state)
                }
                transmissionId?.let { fileDownloadData.removeDownload(it) }
            }

            // Fields of state are not changed here; the save below stores whatever the last
            // progress or response callback set. The download entry is created only at this point.
            override fun onUploadComplete(uploadedS3File: UploadedS3File) {
                val download = FileDownload()
                fileDownloadData.addDownload(transmissionId, download)
                val fileJson = uploadedS3File.toJson2()

                val widgetId = request.widgetId
                // messageId comes from the uploaded file's id, while onUploadResponse uses the
                // local transmissionId.
                val fileMessage = WidgetChatMessageFile(
                    chatId = widgetId,
                    from = userId,
                    messageId = uploadedS3File.id,
                    tms = uploadedS3File.timestamp,
                    isWidget = false,
                    text = fileJson
                )
                fileMessage.type = WidgetMessageType.FILE
                // parseFileEvent reads the same JSON that is stored as the message text.
                fileMessage.parseFileEvent(fileJson)
                // The append and the save run as separate coroutines, so neither waits for the
                // other.
                tridentScope.launch(Dispatchers.IO) {
                    sendMessageToWidget(widgetId, fileMessage)
                }
                tridentScope.launch(Dispatchers.IO) {
                    fileTransmissionDataSource.saveTransmissionState(state)
                }
            }

            override fun onUploadResponse(uploadedS3File: UploadedS3File, uploadResponse: UploadResponse) {
                state.progress = 100
                state.state = ProgressStatus.COMPLETED
                tridentScope.launch(Dispatchers.IO) {
                    fileTransmissionDataSource.saveTransmissionState(state)
                }
                val fileJson = uploadedS3File.toJson2()
                val widgetId = request.widgetId
                // The request carries duid and the local transmission id, so the server message
                // can be matched to the saved state.
                val messageRequest = WidgetFileMessageRequest(
                    chatId = widgetId,
                    userId = userId,
                    tms = uploadedS3File.timestamp,
                    duid = userName,
                    messageId = transmissionId,
                    text = fileJson
                )
                tridentScope.launch(Dispatchers.IO) {
                    widgetMessageAPI.emitFileMessage(messageRequest)
                }

                // Refresh widget details after a short delay
                tridentScope.launch {
                    delay(100)
                    requestWidgetDetailsUseCase.invoke(widgetId)
                }

                // Runs at once, before the coroutines launched above have finished.
                fileDownloadData.removeDownload(transmissionId)
            }

            override fun onUploadProgress(uploadedS3File: UploadedS3File, progress: Int) {
                // Before onUploadComplete adds the entry this lookup returns null, and only the
                // saved state gets the progress.
                fileDownloadData.getDownload(transmissionId)?.progress = progress
                state.progress = progress
                state.state = ProgressStatus.UPLOADING
                tridentScope.launch(Dispatchers.IO) {
                    fileTransmissionDataSource.saveTransmissionState(state)
                }
            }

        }

        // The uploader only builds the task here; execute starts it, and the callbacks above
        // report its outcome.
        mezuFileUploader.sendFile(
            agentName,
            request.fileUri,
            transmissionId,
            getMessageCreatedAt,
            sendFileCallback
        ).execute()
    }
}
