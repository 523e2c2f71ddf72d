/*
 * Declares an empty package-private type with no fields or methods.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

class SocketEventHandler {
}
