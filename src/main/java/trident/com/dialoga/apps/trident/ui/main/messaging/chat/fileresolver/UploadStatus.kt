package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

/** Outcome of an upload. */
enum class UploadStatus { PENDING, COMPLETED, FAILED }
