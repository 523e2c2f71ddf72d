/*
 * Holds the notification id, destinyName and file name for an upload that is starting.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

data class UploadConversationFileStart(
    val notificationId: Int,
    val destinyName: String,
    val fileName: String,
)
