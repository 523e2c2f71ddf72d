/*
 * Keeps the resume state of a suspended doesFileExist call: when the awaited step finishes,
 * invokeSuspend stores its outcome, flags resumeLabel and calls doesFileExist again with this
 * object as its only argument.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ImMessageCellControllerMapper.doesFileExist

private class DoesFileExistContinuation(
    private val outerMapper: ImMessageCellControllerMapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return (outerMapper::doesFileExist as (Continuation<Any?>) -> Any?)(this)
    }
}
