/*
 * Event announcing that a download with this notification id and file name has started.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

data class DownloadConversationFileStart(
    val notificationId: Int,
    val fileName: String,
)
