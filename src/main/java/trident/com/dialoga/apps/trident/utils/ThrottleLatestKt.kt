package trident.com.dialoga.apps.trident.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns a function that hands only the latest value it was given to [destinationFunction],
 * at most once per [intervalMillis].
 */
@Suppress("UNCHECKED_CAST")
fun <T> throttleLatest(
    intervalMillis: Long,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    var latestParam: T? = null
    return { param: T ->
        latestParam = param
        // A new job starts only when none exists or the last one finished. Calls in between just
        // replace latestParam, so the job delivers whichever value is current when its delay ends.
        if (throttleJob?.isCompleted != false) {
            throttleJob = coroutineScope.launch {
                delay(intervalMillis)
                destinationFunction(latestParam)
            }
        }
    }
}
