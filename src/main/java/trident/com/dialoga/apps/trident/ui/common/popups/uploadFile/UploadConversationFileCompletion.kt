/*
 * Carries the notification id and file name reported when an upload finishes or is cancelled.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

data class UploadConversationFileCompletion(val notificationId: Int, val fileName: String)
