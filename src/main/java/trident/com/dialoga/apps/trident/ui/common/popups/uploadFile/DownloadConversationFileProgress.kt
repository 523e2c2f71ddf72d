/*
 * Progress event that pairs a download's notification id and file name with a progress value.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

data class DownloadConversationFileProgress(
    val notificationId: Int,
    val fileName: String,
    val progress: Int,
)
