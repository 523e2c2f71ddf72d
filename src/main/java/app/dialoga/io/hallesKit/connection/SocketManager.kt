/*
 * Creates one socket.io socket from a URI and options. When an origin is given, it adds an Origin
 * header to the requests of each transport the manager creates. The transport event supplies each
 * new transport, and onTransport hooks its request-headers event.
 */
package app.dialoga.io.hallesKit.connection

import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.engineio.client.Transport
import java.net.URI

internal class SocketManager(uri: URI, origin: String? = null, options: IO.Options) {

    private val socket: Socket
    init {
        socket = IO.socket(uri, options)
        socket.io().on(Manager.EVENT_TRANSPORT) { args: Array<Any?> ->
            onTransport(origin, args)
        }
    }

    fun defaultSocket(): Socket {
        return socket
    }

    companion object {
        private fun onTransport(origin: String?, args: Array<Any?>) = run {
            if (origin != null) {
                val engine: Transport? = args[0] as Transport?
                engine?.on(Transport.EVENT_REQUEST_HEADERS) {
                    onRequestHeaders(origin, it)
                }
            }
            Unit
        }

        private fun onRequestHeaders(origin: String, args: Array<Any?>) = run {
            // Only mutable header maps are changed. The unchecked cast assumes string keys with
            // string-list values, and put replaces any existing Origin entry.
            args[0]?.let { headers ->
                if (headers is MutableMap<*, *>) {
                    headers.also {
                        (headers as MutableMap<String, MutableList<String>>).put(
                            "Origin",
                            mutableListOf(origin)
                        )
                    }
                }
            }
            Unit
        }
    }
}
