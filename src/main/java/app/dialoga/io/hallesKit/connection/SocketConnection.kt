/*
 * Wraps a socket.io client socket behind ConnectionProtocol and runs outgoing work on a pausable
 * executor. The connect event resumes that executor and the disconnect event pauses it, so queued
 * emits and closes wait while the queue is paused. Handlers passed with an emit replace earlier
 * listeners of that name and remove themselves after their first reply. Handlers given to handle
 * stay attached, while handleOnce uses the library's once listener. finalize disconnects the
 * socket and shuts the queue down, dropping any tasks still waiting.
 */
package app.dialoga.io.hallesKit.connection

import app.dialoga.io.hallesKit.utils.Logger
import app.dialoga.io.hallesKit.utils.MapQueryUtils
import trident.com.dialoga.apps.trident.utils.PausableThreadPoolExecutor
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import java.net.URISyntaxException

internal class SocketConnection @Throws(URISyntaxException::class) constructor(
    private val host: String,
    private val path: String? = null,
    origin: String? = null,
    private val connectionParams: Map<String, Any> = mapOf()
) : ConnectionProtocol {

    private var manager: SocketManager
    private var connectedQueue: PausableThreadPoolExecutor = PausableThreadPoolExecutor()

    /**
     * URI(host) throws URISyntaxException for a malformed host, which is why the constructor
     * declares it.
     */
    init {
        val uri = URI(host)
        val options: IO.Options = IO.Options().apply {
            this.forceNew = true
            this.reconnection = true
            this.reconnectionDelay = 2L
            this.timeout = -1
            path?.let { this.path = path }
            this.transports = arrayOf("websocket")
        }
        // Without parentheses this reads as (paramsToQuery ?: ""), so empty params give null and
        // options.query becomes "". Non-empty params whose conversion returns null also end up as
        // "".
        val query = if (connectionParams.isEmpty())
            null else MapQueryUtils.paramsToQuery(connectionParams) ?: ""
        options.query = query.orEmpty()
        Logger.log("SocketConnection", "created $host${options.path ?: ""}  {${query.orEmpty()}}")
        // The options must be complete at this point, because the manager builds the socket from
        // them. Handlers are attached only after the socket exists.
        this.manager = SocketManager(uri, origin, options)
        this.setupOperationQueues()
        this.setHandlers()
    }

    override fun close() {
        val socket = manager.defaultSocket()
        // The socket is captured now, but the disconnect is queued, so it runs only when the queue
        // is resumed and after tasks already submitted to it.
        connectedQueue.execute {
            onClose(socket)
        }
    }

    override fun emit(emitable: Emitable, vararg handlers: SocketHandler) {
        emit(emitable.action, emitable.payload, handlers.asList())
    }

    /**
     * Kotlin defines JVM finalizers through a plain finalize method. shutdownNow discards queued
     * emits that never ran.
     */
    fun finalize() {
        manager.defaultSocket().disconnect()
        cleanConnectionQueue()
    }

    override fun handle(eventHandler: SocketHandler) {
        manager.defaultSocket().on(eventHandler.name) { args ->
            onHandle(eventHandler, args)
        }
    }

    override fun handleOnce(eventHandler: SocketHandler) {
        manager.defaultSocket().once(eventHandler.name) { args ->
            onHandleOnce(eventHandler, args)
        }
    }

    /**
     * Only "transcription" is suppressed, and only onHandle checks this. onHandleOnce and
     * onReceive log every event.
     */
    private fun areLogsAllowed(eventName: String): Boolean {
        val debounceEvents = listOf(
            "transcription"
        )
        return debounceEvents.contains(eventName).not()
    }

    private fun cleanConnectionQueue() {
        connectedQueue.shutdownNow()
    }

    private fun emit(event: String, params: List<Any>?, handlers: List<SocketHandler>) {
        val socket = manager.defaultSocket()
        handlers.forEach {
            // off(name) removes every listener for that name, including those added through
            // handle, so the reply listener is the only one left.
            socket.off(it.name)
            socket.on(it.name) { args ->
                onReceive(it, socket, args)
            }
        }
        connectedQueue.execute {
            onEmit(event, params, socket)
        }
        // connect is called on every emit, so the first emit opens the socket, and the resulting
        // connect event resumes the queue that holds onEmit.
        socket.connect()
    }

    private fun setHandlers() {
        manager.defaultSocket().on(Socket.EVENT_CONNECT) {
            onConnect(it)
        }
        manager.defaultSocket().on(Socket.EVENT_DISCONNECT) {
            onDisconnect(it)
        }
    }

    private fun setupOperationQueues() {
    }

    /**
     * Resuming the queue here lets emits submitted before the connection was made run once the
     * socket is connected.
     */
    private fun onConnect(args: Array<Any?>) = run {
        val path: String = path ?: ""
        Logger.log("SocketConnection", "Socket connected: $host$path")
        startConnectionQueue()
    }

    private fun startConnectionQueue() {
        connectedQueue.resume()
    }

    private fun onDisconnect(args: Array<Any?>) = run {
        val path: String = path ?: ""
        Logger.log("SocketConnection", "Socket disconnected: $host$path")
        stopConnectionQueue()
    }

    private fun stopConnectionQueue() {
        connectedQueue.pause()
    }

    private fun onHandle(eventHandler: SocketHandler, args: Array<Any>) = run {
        if (areLogsAllowed(eventHandler.name)) {
            Logger.log("SocketConnection", "Received [$path][${eventHandler.name}]: ${
                args.map { it.toString() }
            }")
        }
        eventHandler.callback.invoke(args.asList())
        // The trailing Unit makes the run block, and so the listener body, return Unit.
        Unit
    }

    private fun onHandleOnce(eventHandler: SocketHandler, args: Array<Any>) = run {
        Logger.log("SocketConnection", "Received [$path][${eventHandler.name}]: ${
            args.map { it.toString() }
        }")
        eventHandler.callback.invoke(args.asList())
        Unit
    }

    private fun onEmit(
        event: String,
        params: List<Any>?,
        socket: Socket
    ) = run {
        val path: String = path ?: ""
        Logger.log("SocketConnection", "Emit to [$host$path]: $event = ${params}")
        // A non-null payload is spread into separate emit arguments, so [a, b] is sent as two
        // arguments. A null payload sends just the event name.
        params?.let {
            socket.emit(
                event,
                *it.toTypedArray()
            )
        } ?: run {
            socket.emit(event)
            Unit
        }
    }

    private fun onClose(socket: Socket) = run {
        socket.disconnect()
    }

    private fun onReceive(eventHandler: SocketHandler, socket: Socket, args: Array<Any?>) =
        run {
            Logger.log("SocketConnection", "Received [$path][${eventHandler.name}]: ${
                args.map { it?.toString() }
            }")
            // The callback runs before off, so each reply listener fires once. off also clears any
            // other listener with that name.
            eventHandler.callback.invoke(args.asList())
            socket.off(eventHandler.name)
        }
}
