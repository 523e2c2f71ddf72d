/*
 * Carries the state of a suspended map call between resumptions: eleven untyped slots, a
 * ProgressTask, a boolean flag, the last result and a resume label. When the awaited work
 * completes, invokeSuspend stores its outcome, sets the label's sign bit and calls map again,
 * passing this object as the final argument.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ProgressTask

// Continuation state for ImMessageCellControllerMapper.map

private class MapContinuation(
    private val outerMapper: ImMessageCellControllerMapper,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var savedValue4: Any? = null
    var savedValue5: Any? = null
    var savedValue6: Any? = null
    var savedValue7: Any? = null
    var savedValue8: Any? = null
    var savedValue9: Any? = null
    var savedValue10: Any? = null
    var savedValue11: Any? = null
    var progressTask: ProgressTask? = null
    var flag: Boolean = false
    var result: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks a resumed call
        resumeLabel = resumeLabel or Int.MIN_VALUE
        // All thirteen leading arguments are null or false placeholders; this object, as the
        // continuation, is the only one that carries state.
        return (outerMapper::map as Function14<Any?, Any?, Boolean, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Continuation<Any?>, Any?>)(
            null, null, false, null, null, null, null, null, null, null,
            null, null, null, this
        )
    }
}
