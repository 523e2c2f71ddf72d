/*
 * Contract for binding socket handlers to an emitter: attach several at once, or register and
 * unregister them singly.
 */
package trident.com.dialoga.apps.trident.mezu

interface ConnectionProtocol {

    fun attachHandlers(
        emitable: Emitable,
        vararg handlers: SocketHandler
    )

    fun unregisterHandler(
        handler: SocketHandler
    )

    fun registerHandler(handler: SocketHandler)

}
