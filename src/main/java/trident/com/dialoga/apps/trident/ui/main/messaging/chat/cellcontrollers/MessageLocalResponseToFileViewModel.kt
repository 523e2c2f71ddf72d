/*
 * Holds immutable, preformatted display data for one local file-reply row; a null fileKey skips
 * the image lookup and shows the placeholder.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

data class MessageLocalResponseToFileViewModel(
        val statusVisibility: Int,
        val statusResourceId: Int,
        val statusColor: Int,
        val message: String,
        val dateText: String,
        val backgroundColor: Int,
        val clearBackground: Boolean,
        val memberName: String,
        val memberNameTextColor: Int,
        val memberReplyViewColor: Int,
        val responseToFileName: String,
        val responseToFileSize: String,
        val fileKey: String?
)
