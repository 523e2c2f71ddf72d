/*
 * Contract for starting the upload described by an UploadTask.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

interface MultiUploadManager {
    fun upload(task: UploadTask)
}
