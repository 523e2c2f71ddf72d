package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

/**
 * Row state for one file message. Equality covers every field. The default statusVisibility of 0
 * equals View.VISIBLE.
 */
data class ExternalMessageLocalFileViewModel(
    val statusVisibility: Int = 0,
    val statusResourceId: Int = 2131230918,
    val statusColor: Int = 2131100524,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val filename: String,
    val isProgressVisible: Boolean,
    val progress: Int,
    val isDownloadVisible: Boolean,
    val isOpenVisible: Boolean,
    val fileSizeDescription: String = "",
    val fileSize: Long = 0L,
    val areUploadButtonsVisible: Boolean = false,
    val text: String,
    val fileKey: String
)
