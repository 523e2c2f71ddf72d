/*
 * Downloads a message attachment in the background and publishes it to the public downloads
 * directory. doInBackground gets the response body from DownloadsManager and streams it through
 * OKHTTP3ResponseBodyDownloader into a file under the app's files directory. It then hands that
 * file to CopiesFilesToDownloadsDirectory and, on success, stores a DownloadedFileMatch through a
 * coroutine on TridentScope. The temporary file is deleted, and the copy's Uri, or null, goes to
 * onPostExecute. Progress and completion both reach the AsyncResponse registered with
 * setAsyncResponse, tagged with the message id.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile

import android.Manifest.permission
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.util.Log
import androidx.annotation.RequiresPermission
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.domain.DownloadedFileMatch
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile

class MediatorDownloadFileTask(
    context: Context,
    private val downloadedFileDataSource: DownloadedFileDataSource,
    downloadableFile: DownloadableFile,
    private val downloadsManager: DownloadsManager,
    private val copiesFilesToDownloadsDirectory: CopiesFilesToDownloadsDirectory,
    private val tridentScope: TridentScope
) : AsyncTask<String, Void, Uri?>() {
    /**
     * Callbacks are keyed by message id: onProgress is invoked from the worker thread during the
     * write, and onDownloaded is invoked from onPostExecute on the main thread.
     */
    interface AsyncResponse {
        fun onDownloaded(uri: Uri?, fileId: String)
        fun onProgress(progress: Int, fileId: String)
    }

    companion object {
        private val TAG = "MediatorDownloadFileTask"
        val downloadsDirectory: File =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        /**
         * Forwards a percentage from the body downloader to the task's delegate, and does nothing
         * while no delegate is set.
         */
        fun onProgress(task: MediatorDownloadFileTask, progress: Int) {
            task.asyncResponse?.onProgress(progress, task.fileId)
        }
    }

    private var asyncResponse: AsyncResponse? = null
    /**
     * Held weakly so a pending download does not keep the Context alive; if it is gone when work
     * starts, the task yields null without downloading.
     */
    private val contextRef = WeakReference(context)

    private val url = downloadableFile.relativePath
    private val fileName = downloadableFile.fileName
    private val fileId = downloadableFile.messageId

    private val bodyDownloader = OKHTTP3ResponseBodyDownloader()

    /**
     * Only progress and completion events after this call reach the delegate.
     */
    @RequiresPermission(permission.WRITE_EXTERNAL_STORAGE)
    fun setAsyncResponse(delegate: AsyncResponse) {
        this.asyncResponse = delegate
    }

    override fun doInBackground(vararg params: String): Uri? {
        val context = contextRef.get()
        if (context == null) {
            return null
        }

        val body = downloadsManager.downloadFile(url)
        // The listener runs inside doInBackground, so the delegate's onProgress calls arrive off
        // the main thread.
        bodyDownloader.setProgressListener { onProgress(this, it) }
        var localFile: File? = null
        return if (body != null) {
            try {
                // fileInside rejects names that escape filesDir; the IOException it throws is
                // caught below and gives a null result.
                localFile = fileInside(context.filesDir, fileName)
                bodyDownloader.writeBodyToFile(body, localFile)

                localFile.run {
                    val result = copiesFilesToDownloadsDirectory.copyToDownloadsDirectory(this)

                    if (result.isSuccess) {
                        val match = DownloadedFileMatch(
                            absolutePath,
                            result.getOrThrow().toString()
                        )
                        // The save is launched and not awaited, so the Uri may reach onPostExecute
                        // before the match is stored.
                        tridentScope.launch {
                            downloadedFileDataSource.save(match)
                        }
                    }

                    // The temporary file is removed whether or not the copy to downloads
                    // succeeded.
                    localFile.delete()
                    result.getOrNull()
                }
            } catch (exception: IOException) {
                Log.e(TAG, "IOException", exception)
                localFile?.delete()
                null
            }
        } else {
            null
        }
    }

    override fun onPostExecute(uri: Uri?) {
        asyncResponse?.onDownloaded(uri, fileId)
    }

    /**
     * Resolves name under baseDir and requires the canonical result to lie strictly inside it. For
     * example, the name ../x canonicalizes to the parent of baseDir, fails the prefix check and
     * throws. Appending the separator also stops a sibling directory such as files2 from matching
     * a base named files.
     */
    @Throws(IOException::class)
    private fun fileInside(baseDir: File, name: String): File {
        val file = File(baseDir, name)
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        if (!filePath.startsWith(basePath + File.separator)) {
            throw IOException("File name resolves outside of the files directory")
        }
        return file
    }

}
