/*
 * Downloads the file described by a DownloadTask as a suspending call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

interface IndividualDownloadManager {
    suspend fun download(task: DownloadTask)
}
