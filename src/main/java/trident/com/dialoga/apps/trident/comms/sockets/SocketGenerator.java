/*
 * Public class declared with no fields, constructors or methods.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

public class SocketGenerator {
}
