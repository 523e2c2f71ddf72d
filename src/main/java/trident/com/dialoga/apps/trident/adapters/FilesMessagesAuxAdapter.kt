/*
 * Opens a downloaded message attachment. It finds the download record by the file's absolute local
 * path, turns the stored URI into a DocumentFile, and passes it to the caller only if the file
 * still exists; otherwise it clears the download. The work runs in GlobalScope, so openFile
 * returns before the lookup finishes and onOpen is called on a background thread.
 */
package trident.com.dialoga.apps.trident.adapters

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData

class FilesMessagesAuxAdapter(private val context: Context, private val downloadedFileDataSource: DownloadedFileDataSource, private val fileDownloadData: FileDownloadData) {

    fun openFile(file: DownloadableFile, onOpen: (DocumentFileWrap) -> Unit) {
        GlobalScope.launch {
            val filePath = file.resolveAbsolutePath(context)
            // The lookup key is the resolved absolute path, so a record stored under any other
            // path is not found, and onOpen is never called.
            val fileInRoom = downloadedFileDataSource.findByName(filePath)
            // When the URI parses to null, the coroutine ends without opening or clearing
            // anything.
            fileInRoom?.parseDownloadFileUri()?.let { uri ->
                val docFile = DocumentFile.fromSingleUri(context, uri)!!

                // The wrap keeps the local file so that getName can fall back to it when the
                // provider reports no name.
                val documentFileWrap = DocumentFileWrap(docFile, file.getLocalFile(context))

                if (docFile.exists()) {
                    onOpen(documentFileWrap)
                } else {
                    // Runs instead of opening whenever the file no longer exists.
                    file.clearDownload(context, downloadedFileDataSource, fileDownloadData)
                }
            }
        }
    }
}
