package trident.com.dialoga.apps.trident.ui.main.messaging.messages

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

// One per app: the adapters that track downloads share it.
@Singleton
class FileDownloadData @Inject constructor() {
    // Message download/progress data
    private val downloads: ConcurrentHashMap<String, FileDownload> = ConcurrentHashMap()

    /**
     * Null when no download was added for this id or it has been removed.
     */
    fun getDownload(downloadableId: String): FileDownload? =
        downloads[downloadableId]

    fun addDownload(downloadableId: String, file: FileDownload) {
        // Don't replace an existing entry and lose its values
        if (downloads[downloadableId] == null)
            downloads[downloadableId] = file
    }

    /**
     * Removing an unknown id does nothing.
     */
    fun removeDownload(downloadableId: String) {
        downloads.remove(downloadableId)
    }
}
