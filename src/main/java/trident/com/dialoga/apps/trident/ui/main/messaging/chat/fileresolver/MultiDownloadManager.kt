/*
 * Contract for starting the download described by a DownloadTask.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

interface MultiDownloadManager {
    fun download(task: DownloadTask)
}
