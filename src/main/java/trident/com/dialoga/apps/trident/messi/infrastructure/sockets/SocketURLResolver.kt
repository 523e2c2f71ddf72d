/*
 * Declares a class whose only member is an empty companion object.
 */
package trident.com.dialoga.apps.trident.messi.infrastructure.sockets

class SocketURLResolver {

    companion object
}
