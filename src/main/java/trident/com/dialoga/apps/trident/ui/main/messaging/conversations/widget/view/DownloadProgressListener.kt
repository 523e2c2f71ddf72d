/*
 * Receives download task callbacks for one file and mirrors them into the view model's per-message
 * download records and the persisted transmission state; a finished download opens the file.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.MediatorDownloadFileTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile

internal class DownloadProgressListener(
    private val viewModel: WidgetMessagesViewModel,
    private val file: DownloadableFile,
    private val state: FileTransmissionState
) :
    MediatorDownloadFileTask.AsyncResponse {

    override fun onDownloaded(uri: Uri?, messageId: String) {
        viewModel.fileDownloadData.getDownload(messageId)?.run {
            // 100 marks a completed download and -1 a failed one, meaning a null uri.
            progress = if (uri != null) 100 else -1
            this.uri = uri

            if (uri != null) viewModel.openFile(file)
        }
    }

    override fun onProgress(progress: Int, messageId: String) {
        state.progress = progress
        state.state = ProgressStatus.DOWNLOADING
        // The state is saved on the IO dispatcher in the view model's scope, so this callback
        // returns before saving finishes, and the in-memory entry below is updated without
        // waiting.
        viewModel.tridentScope.launch(Dispatchers.IO) { viewModel.saveDownloadState(state) }
        viewModel.fileDownloadData.getDownload(messageId)?.apply { this.progress = progress }
    }
}
