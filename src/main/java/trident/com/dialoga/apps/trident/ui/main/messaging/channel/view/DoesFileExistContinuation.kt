/*
 * A resumable continuation for doesFileExist: when resumed, it records the outcome and calls
 * doesFileExist again, passing the same mapper and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation class for doesFileExist(). */
internal class DoesFileExistContinuation(
    private val mapper: ChannelMessageCellControllerMapper,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null
    var state = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set, and the lower bits that mark the resume step stay as they
        // were. For example, state 1 becomes -2147483647.
        this.state = this.state or Integer.MIN_VALUE
        return ChannelMessageCellControllerMapper.doesFileExist(mapper, this)
    }
}
