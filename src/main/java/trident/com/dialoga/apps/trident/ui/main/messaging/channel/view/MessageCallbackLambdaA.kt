/*
 * Calls a suspend callback with the message's id, packaged as a suspend lambda that takes a
 * CoroutineScope. invoke starts a fresh copy built by create. State 0 calls the callback and
 * passes COROUTINE_SUSPENDED upward if it suspends, and state 1 rethrows any failure delivered on
 * resumption.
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
internal class MessageCallbackLambdaA(
    val callback: suspend (String) -> Unit,
    val message: ChannelMessage,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var state = 0
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as MessageCallbackLambdaA).invokeSuspend(Result.success(Unit))
    }
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (state == 0) {
            result.getOrThrow()
            val id: String = message.id
            // The state advances before the callback so that a resumption coming from inside it
            // reaches the state 1 branch.
            state = 1
            // Casting the suspend function type to Function2 lets it be called directly with this
            // object as its explicit continuation.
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
     * The scope argument is ignored; only callback, message and the completion carry over to the
     * copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MessageCallbackLambdaA(callback, message, completion as Continuation<Any?>) as Continuation<Unit>
    }
}
