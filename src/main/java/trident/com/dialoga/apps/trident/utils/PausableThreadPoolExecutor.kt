/*
 * Runs submitted tasks one at a time on a single worker thread and can hold back tasks that have
 * not started yet. pause and resume flip a flag under a lock. Before each task, the worker waits
 * on a condition until the flag clears. A task already running is never stopped.
 */
package trident.com.dialoga.apps.trident.utils

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

/**
 * AbortPolicy rejects a task after shutdown, or when a bounded queue passed in is full. The
 * default queue is unbounded.
 */
class PausableThreadPoolExecutor @JvmOverloads constructor(workQueue: LinkedBlockingQueue<Runnable> = LinkedBlockingQueue()) :
    ThreadPoolExecutor(
        1, 1,
        0L, TimeUnit.MILLISECONDS,
        workQueue, Executors.defaultThreadFactory(), abortPolicy
    ) {

    private var isPaused: Boolean = false
    private val pauseLock: ReentrantLock = ReentrantLock()
    private val unpaused: Condition

    fun pause() {
        pauseLock.lock()
        try {
            isPaused = true
        } finally {
            pauseLock.unlock()
        }
    }

    fun resume() {
        pauseLock.lock()
        try {
            isPaused = false
            unpaused.signalAll()
        } finally {
            pauseLock.unlock()
        }
    }

    override fun beforeExecute(t: Thread, r: Runnable) {
        super.beforeExecute(t, r)
        pauseLock.lock()
        try {
            // The loop re-checks the flag after every wake-up, so a spurious wake-up cannot
            // release the worker while paused.
            while (isPaused) unpaused.await()
        } catch (ie: InterruptedException) {
            // If interrupted while waiting, the thread's interrupt flag is set again and the task
            // then runs even though the pool is still paused.
            t.interrupt()
        } finally {
            pauseLock.unlock()
        }
    }

    init {
        unpaused = pauseLock.newCondition()
    }

    companion object {
        private val abortPolicy = AbortPolicy()
    }
}
