/*
 * Same relay as for local files, but for a remote file message: each callback updates
 * downloadProgress, then rebuilds.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import android.net.Uri
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.MediatorDownloadFileTask
import trident.com.dialoga.apps.trident.pojos.ImMessageFile

class TranscriptionMessageRemoteFileDownloadTapResponse(
    private val viewModel: ZenleLinTranscriptionViewModel,
    private val file: ImMessageFile,
) : MediatorDownloadFileTask.AsyncResponse {

    override fun onDownloaded(uri: Uri?, messageId: String) {
        viewModel.downloadProgress.remove(file)
        viewModel.updateTable()
    }

    override fun onProgress(value: Int, messageId: String) {
        // messageId is ignored; the file given at construction is the map key, so each call
        // overwrites its last value.
        viewModel.downloadProgress[file] = value
        viewModel.updateTable()
    }
}
