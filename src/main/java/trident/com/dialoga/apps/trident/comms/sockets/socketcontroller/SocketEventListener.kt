/*
 * Adapts a Kotlin function to a socket.io Emitter.Listener, so a socket event's argument array
 * reaches that function directly, whatever variant the listener was built with.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import io.socket.emitter.Emitter

class SocketEventListener: Emitter.Listener {
    val variant: Int
    val function: (Array<out Any?>) -> Unit

    constructor(variant: Int, function: (Array<out Any?>) -> Unit) {
        this.variant = variant
        this.function = function
    }

    // Every variant forwards the socket event arguments unchanged.
    override fun call(vararg args: Any?) {
        when(variant) {
            0 -> this.function(args)
            else -> this.function(args)
        }
    }
}
