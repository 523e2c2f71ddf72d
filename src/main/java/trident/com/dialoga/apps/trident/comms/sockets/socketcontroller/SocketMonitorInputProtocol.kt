package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

/**
 * A socket monitor: start begins polling the connection, stop ends it.
 */
interface SocketMonitorInputProtocol {
    fun start()

    fun stop()
}
