/*
 * Throttles calls: each call records its value as the latest, and at most one job at a time waits
 * intervalMillis, then hands whatever value is latest at that moment to action.
 */
package trident.com.dialoga.apps.trident.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottleLatestCollector(private val latestRef: Ref.ObjectRef<Any?>, private val jobRef: Ref.ObjectRef<Job?>, private val scope: CoroutineScope, private val intervalMillis: Long, private val action: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        latestRef.element = t

        val existing = jobRef.element

        // A new job starts only when none is pending. With 100 ms, calls at 0, 30 and 60 ms start
        // one job, which acts at about 100 ms with the 60 ms value.
        if (existing == null || existing.isCompleted) {
            jobRef.element = scope.launch {
                delay(intervalMillis)
                action(latestRef.element)
            }
        }
    }
}
