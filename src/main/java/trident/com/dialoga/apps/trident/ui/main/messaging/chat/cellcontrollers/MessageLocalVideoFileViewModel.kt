/*
 * Immutable display state for one local-video message row, read when
 * MessageLocalVideoFileCellController binds. thumbnailKey names a file in the cache dir, and a
 * null forwardedText hides the forwarded label.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

data class MessageLocalVideoFileViewModel(
    val statusVisibility: Int,
    val statusResourceId: Int,
    val statusColor: Int,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val fileKey: String,
    val thumbnailKey: String?,
    val progress: Int,
    val isProgressVisible: Boolean,
    val downloadButtonImage: Int,
    val text: String,
    val forwardedText: String?
)
