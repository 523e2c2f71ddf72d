package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

/**
 * Marker interface with no members, so implementing it adds no required methods.
 */
interface SocketMonitorInputProtocol
