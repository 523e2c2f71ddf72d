package trident.com.dialoga.apps.trident.adapters

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import app.callbacks2.CallbackForwarder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.ui.common.FileOpener
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData

class FilesMessagesAuxAdapter(private val context: Context, private val downloadedFileDataSource: DownloadedFileDataSource, private val fileDownloadData: FileDownloadData) {

    fun openFile(file: DownloadableFile, listener: CallbackForwarder) {
        // GlobalScope ties this work to no screen, so the listener may be called off the main
        // thread.
        GlobalScope.launch {
            val filePath = file.resolveAbsolutePath(context)
            // Records are looked up by the full local file path.
            val fileInRoom = downloadedFileDataSource.findByName(filePath)
            // Nothing happens when no record matches or its URI can't be parsed.
            fileInRoom?.parseDownloadFileUri()?.let { uri ->
                val docFile = DocumentFile.c(context, uri)

                val documentFileWrap = DocumentFileWrap(docFile, file.getLocalFile(context))

                if (docFile.a()) {
                    // The listener's target implements FileOpener
                    (listener.target as FileOpener).openFile(documentFileWrap)
                } else {
                    // Runs instead of opening whenever docFile.a() is false.
                    file.clearDownload(context, downloadedFileDataSource, fileDownloadData)
                }
            }
        }
    }
}
