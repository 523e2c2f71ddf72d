package trident.com.dialoga.apps.trident.start

import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.Intent
import android.os.Binder
import android.os.IInterface
import android.os.SystemClock
import java.lang.reflect.Proxy
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/**
 * The system's job scheduler, for the start command. Robolectric's only records the jobs the app schedules
 * (and drops the work items of enqueued ones, a JobIntentService's intents); nothing runs them. A device runs a
 * job once its constraints hold: here [runDueJobs] (called while StartProgram waits) takes each pending job
 * whose minimum latency has passed (a periodic one each interval; other constraints are taken to hold), binds
 * its service and starts it through the service's job engine, as JobScheduler does, with parameters whose
 * callback hands out the job's work items. A one-off job is removed once started; jobFinished is not waited for.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class HostJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        synchronized(works) { works.getOrPut(job.id) { ArrayDeque() }.addLast(work) }
        return super.enqueue(job, work)
    }

    companion object {
        private val works = mutableMapOf<Int, ArrayDeque<JobWorkItem>>()
        private val since = mutableMapOf<Int, Long>()

        fun runDueJobs() {
            val scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)!!
            val now = SystemClock.elapsedRealtime()
            for (job in scheduler.allPendingJobs) {
                val from = since.getOrPut(job.id) { now }
                if (now - from < if (job.isPeriodic) job.intervalMillis else job.minLatencyMillis) continue
                if (job.isPeriodic) since[job.id] = now else { scheduler.cancel(job.id); since.remove(job.id) }
                val items = synchronized(works) { works.remove(job.id) } ?: ArrayDeque()
                println("  job ${job.id} runs ${job.service.shortClassName} (${items.size} work items)")
                runCatching { start(job, items) }.onFailure { println("  (job ${job.id} failed: $it)") }
            }
        }

        private fun start(job: JobInfo, items: ArrayDeque<JobWorkItem>) {
            val intent = Intent().setComponent(job.service)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(job.service.className) as Class<Service>, intent).create().get()
            // The scheduler's side of the job (android.app.job.IJobCallback): the work items, one at a time.
            val callbackType = Class.forName("android.app.job.IJobCallback")
            val callback = Binder()
            val scheduler = Proxy.newProxyInstance(callbackType.classLoader, arrayOf(callbackType)) { self, method, args ->
                when (method.name) {
                    "asBinder" -> callback
                    "dequeueWork" -> synchronized(items) { items.removeFirstOrNull() }
                    "completeWork" -> true
                    "jobFinished" -> { println("  job ${job.id} finished${if (args[1] == true) " (asks to be rescheduled)" else ""}"); null }
                    "hashCode" -> System.identityHashCode(self)
                    "equals" -> self === args[0]
                    "toString" -> "HostJobScheduler callback for job ${job.id}"
                    else -> null
                }
            }
            callback.attachInterface(scheduler as IInterface, callbackType.name)
            // JobParameters(callback, namespace, jobId, extras, transientExtras, clipData, clipGrantFlags,
            // overrideDeadlineExpired, isExpedited, isUserInitiated, triggeredContentUris, triggeredContentAuthorities, network)
            val params = JobParameters::class.java.declaredConstructors.first { it.parameterCount == 13 }.apply { isAccessible = true }
                .newInstance(callback, null, job.id, job.extras, job.transientExtras, job.clipData, job.clipGrantFlags,
                    false, job.isExpedited, false, null, null, null) as JobParameters
            val engine = service.onBind(intent)
            Class.forName("android.app.job.IJobService").getMethod("startJob", JobParameters::class.java).invoke(engine, params)
        }
    }
}
