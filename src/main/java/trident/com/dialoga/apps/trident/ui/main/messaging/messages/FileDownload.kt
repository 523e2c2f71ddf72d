/*
 * Holds one message's download progress, resulting URI and running task, with checks derived from
 * them.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.messages

import android.content.Context
import android.net.Uri
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.MediatorDownloadFileTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ContentResolverExternalFileExistenceChecker

class FileDownload {
    var progress: Int = 0
    var uri: Uri? = null
    var task: MediatorDownloadFileTask? = null

    fun isFileAvailable(context: Context): Boolean = uri?.let { ContentResolverExternalFileExistenceChecker(context.contentResolver).exists(it) } ?: false
    /**
     * Progress 0 means not started and 100 means finished, so only 1 to 99 counts as in progress.
     */
    fun isInProgress(): Boolean = 1 <= progress && progress < 100
}
