/*
 * Same as MessageCallbackLambdaA: it hands message.id to the suspend callback from a fresh copy on
 * each invoke, returns COROUTINE_SUSPENDED if the callback suspends, and on resumption only
 * rethrows a failure before returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import trident.com.dialoga.apps.trident.pojos.ChannelMessage

/** Suspend lambda wrapping [callback] invocation. */
internal class MessageCallbackLambdaB(
    val callback: suspend (String) -> Unit,
    val message: ChannelMessage,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var state = 0
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as MessageCallbackLambdaB).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (state == 0) {
            result.getOrThrow()
            val id: String = message.id
            // Must precede the callback so that re-entry after suspension does not call it a
            // second time.
            state = 1
            // The callback is invoked through its Function2 form, with this object as the
            // continuation to resume.
            if ((callback as Function2<String, Continuation<Unit>, Any?>).invoke(id, this as Continuation<Unit>) === suspended) {
                return suspended
            }
        } else if (state == 1) {
            result.getOrThrow()
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
    /**
     * The CoroutineScope passed as value is not stored, so the callback runs without reference to
     * it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MessageCallbackLambdaB(callback, message, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
