package app.dialoga.io.hallesKit.connection

/**
 * Interface that define what a connection manager must support.
 */
interface ConnectionProtocol {
    /**
     * Close connection.
     */
    fun close()

    /**
     * Emit a [Emitable] to upstream.
     * @param emitable an emitable object.
     * @param handlers for downstream events.
     */
    fun emit(emitable: Emitable, vararg handlers: SocketHandler)

    /**
     * Set an event [eventHandler] to downstream.
     * @param eventHandler handler of the event.
     */
    fun handle(eventHandler: SocketHandler)

    /**
     * Set an event [eventHandler] to downstream to be called once.
     * @param eventHandler handler of the event.
     */
    fun handleOnce(eventHandler: SocketHandler)
}
