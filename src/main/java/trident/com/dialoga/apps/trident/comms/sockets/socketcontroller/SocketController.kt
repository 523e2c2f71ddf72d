/*
 * An empty marker interface for socket controllers, with no members.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

interface SocketController
