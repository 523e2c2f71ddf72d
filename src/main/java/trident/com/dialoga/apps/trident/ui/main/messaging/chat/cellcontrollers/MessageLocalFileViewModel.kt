/*
 * Holds the display state for one local-file message row, which MessageLocalFileCellController
 * reads field by field when binding.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

/**
 * progress is set directly on the row's progress bar. An empty text hides the caption, and a null
 * forwardedText hides the forwarded block.
 */
data class MessageLocalFileViewModel(
    val statusVisibility: Int,
    val statusResourceId: Int,
    val statusColor: Int,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val filename: String,
    val isProgressVisible: Boolean,
    val progress: Int,
    val isDownloadVisible: Boolean,
    val isOpenVisible: Boolean,
    val fileSizeDescription: String,
    private val fileSize: Long,
    val areUploadButtonsVisible : Boolean,
    val text: String,
    private val fileKey: String,
    val forwardedText: String?
)
