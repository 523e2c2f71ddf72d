package trident.com.dialoga.apps.trident.ui.main.messaging.messages

import android.content.Context
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.MediatorDownloadFileTask

/**
 * A message file that can be downloaded to the device storage. */
interface DownloadableFile {
    val messageId: String
    val fileName: String
    val relativePath: String

    /**
     * Takes the text after the last dot of messageId and the extension of fileName, falling back
     * to txt. For example, messageId "m.42" with "a.pdf" gives "FILE-42.pdf", and with "notes"
     * gives "FILE-42.txt".
     */
    fun buildFileName(): String {
        val concreteName: String = messageId.substringAfterLast(".")
        val extension: String = fileName.let {
            if (it.contains("."))
                it.substringAfterLast(".")
            else
                "txt"
        }
        return "FILE-$concreteName.$extension"
    }

    /**
     * Resolves under the shared downloads folder, unlike resolveAbsolutePath, which resolves under the
     * app's filesDir.
     */
    fun getLocalFile(context: Context): File {
        // String resource holding the download folder name
        val fileDirectory = context.resources.getString(R.string.app_display_name)
        val downloadsDirectory = MediatorDownloadFileTask.downloadsDirectory
        val downloadedFileLocation = File(downloadsDirectory, fileDirectory)
        return File(downloadedFileLocation, fileName)
    }

    // The download is written to filesDir under fileName, so the record is found by that path.
    fun resolveAbsolutePath(context: Context): String =
        File(context.filesDir, fileName).absolutePath

    fun clearDownload(
        context: Context,
        downloadedFileDataSource: DownloadedFileDataSource,
        fileDownloadData: FileDownloadData,) {
            // Returns before the reset and delete run. Progress 0 makes isInProgress false.
            GlobalScope.launch {
                fileDownloadData.getDownload(messageId)
                    ?.let { download ->
                        download.progress = 0
                    }
                downloadedFileDataSource.delete(resolveAbsolutePath(context))
        }
        }
}
