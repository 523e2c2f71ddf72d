/*
 * Abstract class with no members for subclasses to extend.
 */
package trident.com.dialoga.apps.trident.comms.sockets

abstract class SocketEventHandlerBase {

}
