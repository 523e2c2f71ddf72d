/*
 * Tracks one file upload's progress and status, pushing each real change to a StateFlow and an
 * optional listener. Setters ignore repeated values, so observers only see transitions, and
 * entering COMPLETED or FAILED also fires the matching constructor callback.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UploadTask(
    val sourceFile: File,
    val filename: String,
    val fileType: String,
    val uploadMetadata: UploadMetaDataFieldsWrapper,
    private val onCompleted: (() -> Unit)? = null,
    private val onFailed: (() -> Unit)? = null
) {
    // Progreso y estado actual
    private var progress: Int = 0
    private var progressListener: ((Int) -> Unit)? = null
    private var statusListener: ((UploadStatus) -> Unit)? = null
    private var status: UploadStatus = UploadStatus.PENDING

    private val progressFlow = MutableStateFlow(0)
    /**
     * Seeded from status, which is declared above so it already holds PENDING when this
     * initializer runs.
     */
    private val statusFlow = MutableStateFlow(status)
    val progressState: StateFlow<Int> = progressFlow.asStateFlow()
    private val statusState: StateFlow<UploadStatus> = statusFlow.asStateFlow()

    fun setProgressListener(listener: ((Int) -> Unit)?) {
        progressListener = listener
    }

    fun setStatusListener(listener: ((UploadStatus) -> Unit)?) {
        statusListener = listener
    }

    /**
     * Equal values are skipped, so setting 50 twice updates the flow and listener once; no range
     * check is applied.
     */
    fun setProgress(newProgress: Int) {
        if(progress != newProgress) {
            progress = newProgress
            progressFlow.value = newProgress
            progressListener?.invoke(newProgress)
        }
    }

    fun setStatus(newStatus: UploadStatus) {
        if (status != newStatus) {
            status = newStatus
            statusFlow.value = newStatus
            statusListener?.invoke(newStatus)
            // Runs after the status listener and only on a change, so setting COMPLETED twice
            // calls onCompleted once.
            if (newStatus == UploadStatus.COMPLETED) {
                onCompleted?.invoke()
            } else if (newStatus == UploadStatus.FAILED) {
                onFailed?.invoke()
            }
        }
    }

    /**
     * Returns just the url of the metadata wrapper.
     */
    fun getMetadataField(): String =uploadMetadata.url
}
