/*
 * Holds one download's source URL, target file and key. It publishes progress through a StateFlow
 * and fires an optional callback when the status turns completed or failed. Callers drive it
 * through setCurrentProgress and setStatus.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DownloadTask(
    val url: String,
    val destinationFile: File,
    val key: String,
    private val onCompleted: (() -> Unit)? = null,
    private val onFailed: (() -> Unit)? = null
) {
    private val progressFlow = MutableStateFlow(0)
    val progress: StateFlow<Int> = progressFlow.asStateFlow()
    var status: DownloadStatus = DownloadStatus.PENDING
        private set
    private var currentProgress = 0

    /**
     * Equal values are skipped, so setting 40 and then 40 again emits only once.
     */
    fun setCurrentProgress(progress: Int) {
        if (currentProgress != progress) {
            currentProgress = progress
            progressFlow.value = progress
        }
    }

    fun setStatus(newStatus: DownloadStatus) {
        // Callbacks run only when the status changes, so setting COMPLETED twice invokes
        // onCompleted once.
        if (status == newStatus) return
        status = newStatus

        when (newStatus) {
            DownloadStatus.COMPLETED -> onCompleted?.invoke()
            DownloadStatus.FAILED -> onFailed?.invoke()
            else -> Unit
        }
    }
}
