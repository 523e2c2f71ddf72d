/*
 * Coroutine scope that exposes the context passed to its constructor as its coroutineContext, so
 * coroutines launched from it run on that context.
 */
package trident.com.dialoga.apps.trident

import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

class TridentScope(coroutineContext: CoroutineContext) : CoroutineScope {


    /**
     * Assigned once in init from the constructor argument; launches in this scope use its
     * dispatcher and, if present, its Job as parent.
     */
    override val coroutineContext: CoroutineContext


    init {

        this.coroutineContext = coroutineContext

        val dispatcher = Executors.newFixedThreadPool(THREAD_COUNT).asCoroutineDispatcher()

        // A scope is built on the pooled dispatcher but not kept
        CoroutineScope(dispatcher)

    }


    companion object {

        /**
         * Size of the fixed thread pool created in init.
         */
        private const val THREAD_COUNT = 4

    }
}
