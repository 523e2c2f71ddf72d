/*
 * Works like ErrorHandlerReference: the receiver, cast to ChannelMessageCellControllerMapper,
 * receives the given Exception through handleError, and each call returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference subclass B for handleError (separate synthetic class). */
internal class ErrorHandlerReferenceB(arity: Int, receiver: Any?, owner: Class<Any>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Exception, Any?> {
    /**
     * A receiver that is null or of another type makes the cast throw on each call.
     */
    override fun invoke(e: Exception): Any? {
        (this.receiver as ChannelMessageCellControllerMapper).handleError(e)
        return Unit
    }
}
