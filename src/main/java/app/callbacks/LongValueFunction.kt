/*
 * Wraps one Long as a one-argument function: selector 0 writes it to a Sink, 1 sets it as a TCP
 * client socket timeout, and any other selector returns it.
 */
package app.callbacks

import io.ktor.network.sockets.SocketOptions
import kotlinx.io.Sink

/** Single-argument functions over a fixed [value], chosen by [selector]. */
class LongValueFunction(@JvmField val value: Long, @JvmField val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> (p1 as Sink).writeLong(value)
        1 -> {
            (p1 as SocketOptions.TCPClientSocketOptions).socketTimeout = value
            Unit
        }

        else -> value
    }
}
