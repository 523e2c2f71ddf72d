/*
 * Adapts a mapper's handleError into a one-argument function taking an Exception; each call
 * forwards the exception and yields Unit.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference subclass for handleError. */
internal class ErrorHandlerReference(arity: Int, receiver: Any?, owner: Class<Any>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Exception, Any?> {
    /**
     * The receiver must be a ChannelMessageCellControllerMapper; any other receiver, or null,
     * makes the cast throw when the function is invoked.
     */
    override fun invoke(e: Exception): Any? {
        (this.receiver as ChannelMessageCellControllerMapper).handleError(e)
        return Unit
    }
}
