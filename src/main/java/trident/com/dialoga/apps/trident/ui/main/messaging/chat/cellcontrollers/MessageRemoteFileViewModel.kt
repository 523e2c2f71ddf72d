/*
 * Immutable snapshot of what one remote-file cell displays. MessageRemoteFileCellController reads
 * these fields on every bind, and a null forwardedText hides the forwarded info row.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

data class MessageRemoteFileViewModel(
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val filename: String,
    val isProgressVisible: Boolean,
    val progress: Int,
    val isDownloadVisible: Boolean,
    val isOpenVisible: Boolean,
    val fileSizeDescription: String,
    val fileSize: Long,
    val origin: String,
    val isOriginVisible: Boolean,
    val fileKey: String,
    val forwardedText: String?
)
