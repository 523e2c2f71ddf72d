package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.storm.current.domain.entities.DeclineStormReason

/**
 * When the preview time (epoch milliseconds) runs out unanswered, the preview call is declined with
 * reason timeout and the preview ends. A new schedule replaces the previous one.
 */
@Singleton
class TimeoutPreviewStormCallUseCase @Inject constructor(
    private val declineStormPreviewCallUseCase: DeclineStormPreviewCallUseCase,
    private val endPreviewStormCallUseCase: EndPreviewStormCallUseCase,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var timer: Job? = null

    fun scheduleTimeout(timePreviewEnd: Long) {
        timer?.cancel()
        timer = scope.launch {
            delay((timePreviewEnd - System.currentTimeMillis()).coerceAtLeast(0))
            try {
                declineStormPreviewCallUseCase.decline(DeclineStormReason.timeout)
            } finally {
                endPreviewStormCallUseCase.end()
            }
        }
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
