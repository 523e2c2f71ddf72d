package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

/** State of a file transfer task. */
enum class ProgressStatus { PENDING, DOWNLOADING, UPLOADING, COMPLETED, FAILED }
