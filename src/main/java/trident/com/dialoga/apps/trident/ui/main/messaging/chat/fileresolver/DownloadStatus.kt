package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

/** State of a [DownloadTask]. */
enum class DownloadStatus { PENDING, DOWNLOADING, COMPLETED, FAILED }
