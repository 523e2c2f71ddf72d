/*
 * Builds Socket.IO client sockets that use only the websocket transport, a new Manager per socket
 * and a 6-second connect timeout. The given parameters are URL-encoded into the query string.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import io.socket.client.IO
import io.socket.client.Socket
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLEncoder

object SocketFactory {

    fun createSocket(host: String, path: String?, connectionParams: Map<String, Any>): Socket {
        val config = IO.Options().apply{
            this.path = path
            this.transports = arrayOf("websocket")
            // A new Manager for every socket, so a rebuilt socket sends its own query.
            this.forceNew = true
            this.timeout = 6000L
        }

        // An empty parameter map leaves the query as an empty string.
        var query = ""
        if (connectionParams.isNotEmpty()) {
            val parts = mutableListOf<String>()
            connectionParams.forEach {
                val key = try {
                    URLEncoder.encode(it.key, "UTF-8")
                } catch (ex: UnsupportedEncodingException) {
                    throw UnsupportedOperationException(ex)
                }
                val value = try {
                    // Values are converted with toString, so the value 1 becomes "1", and a space
                    // is encoded as "+".
                    URLEncoder.encode(it.value.toString(), "UTF-8")
                } catch (ex: UnsupportedEncodingException) {
                    throw UnsupportedOperationException(ex)
                }
                parts.add("$key=$value")
            }
            // Joins the pairs with "&"; for example, a=1 and b="x y" give "a=1&b=x+y".
            query = parts.reduce { acc, it -> "$acc&$it" }
        }
        config.query = query
        return IO.socket(URI(host), config)
    }
}
