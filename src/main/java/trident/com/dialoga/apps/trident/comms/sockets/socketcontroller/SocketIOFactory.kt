/*
 * Contract for building a configured Socket.IO socket on demand.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import io.socket.client.Socket

interface SocketIOFactory {
    fun createSocket(): Socket
}
