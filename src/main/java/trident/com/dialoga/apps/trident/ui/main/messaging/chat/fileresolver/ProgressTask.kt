/*
 * Holds one transfer's progress and status and exposes them three ways: read-only properties,
 * StateFlows for collectors, and optional callbacks. The two update methods are the only writers.
 * Each one ignores a value equal to the current one, so collectors and listeners see only changes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProgressTask {
    // PRIVATE STATE - MutableStateFlow for internal updates

    private val progressFlow = MutableStateFlow(0)
    private val statusFlow = MutableStateFlow(ProgressStatus.PENDING)

    // PUBLIC STATE - Exposed as immutable StateFlow

    val progressStateFlow: StateFlow<Int> = progressFlow.asStateFlow()
    val statusStateFlow: StateFlow<ProgressStatus> = statusFlow.asStateFlow()

    // PUBLIC MUTABLE STATE

    var progress = 0
        private set

    var status = ProgressStatus.PENDING
        private set

    // DERIVED STATE - Computed from other state

    val isInProgress: Boolean
        get() = status == ProgressStatus.DOWNLOADING ||
                status == ProgressStatus.UPLOADING

    // PRIVATE LISTENERS

    private var progressListener: ((Int) -> Unit)? = null
    /**
     * Each kind of listener has a single slot, so setting a new one replaces the old one and
     * passing null clears it.
     */
    private var statusListener: ((ProgressStatus) -> Unit)? = null

    // METHODS

    fun setProgressListener(listener: ((Int) -> Unit)?) {
        progressListener = listener
    }

    fun setStatusListener(listener: ((ProgressStatus) -> Unit)?) {
        statusListener = listener
    }

    fun updateProgress(progress: Int) {
        // Repeating the same value, such as 40 followed by 40, triggers no emission and no
        // callback.
        if (this.progress != progress) {
            this.progress = progress
            progressFlow.value = progress
            progressListener?.invoke(progress)
        }
    }

    fun updateStatus(newStatus: ProgressStatus) {
        if (this.status != newStatus) {
            this.status = newStatus
            statusFlow.value = newStatus
            statusListener?.invoke(newStatus)
        }
    }
}
