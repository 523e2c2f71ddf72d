/*
 * Event carrying the notification id and file name when a download completes.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

data class DownloadConversationFileCompletion(
    val notificationId: Int,
    val fileName: String,
)
