/*
 * Casts the incoming value to an argument array and passes it unchanged to the handler's callback.
 * Every caseIndex, matched or not, takes the same path.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import trident.com.dialoga.apps.trident.mezu.SocketHandler

/**
 * Forwards socket event arguments to the callback of [handler].
 */
class SocketHandlerInvoker(
    val handler: SocketHandler,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A value that is not an Array<Any?> throws ClassCastException here, before any callback
        // runs.
        val args = value as Array<Any?>

        when (this.caseIndex) {
            0 -> {
                this.handler.callback.invoke(args)
                return
            }

            1 -> {
                this.handler.callback.invoke(args)
                return
            }

            else -> {
                this.handler.callback.invoke(args)
                return
            }
        }
    }
}
