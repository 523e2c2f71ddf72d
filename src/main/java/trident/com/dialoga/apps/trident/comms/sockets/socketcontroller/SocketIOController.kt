package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.logger.LoggerApi

/**
 * Mezu socket.io connection. The socket is built lazily by [socketFactory] on the first connect and
 * built again after a disconnect, so a new session carries the current user and token. Handlers
 * registered by name are attached to every socket it builds; the socket is READY_TO_SEND once it
 * connects.
 */
class SocketIOController(
    private val socketFactory: SocketIOFactory,
    private val socketConnectionState: SocketConnectionStateStore,
    private val loggerApi: LoggerApi,
) : SocketController {

    private var socketHolder = lazy(SocketControllerProvider(this, 0))
    private val scopeHolder = lazy(SocketControllerProvider(this, 3))

    private val socket: Socket get() = socketHolder.value as Socket
    private val scope: CoroutineScope get() = scopeHolder.value as CoroutineScope

    private val eventHandlers = LinkedHashMap<String, (Array<Any?>) -> Unit>()
    private var onConnectListener: (() -> Unit)? = null
    private var onConnectErrorListener: ((Array<Any?>) -> Unit)? = null

    fun registerEventHandler(event: String, handler: (Array<Any?>) -> Unit) {
        synchronized(eventHandlers) {
            if (eventHandlers.put(event, handler) == null && socketHolder.isInitialized()) {
                socket.on(event, listenerFor(event))
            }
        }
    }

    fun setOnConnectListener(listener: (() -> Unit)?) {
        onConnectListener = listener
    }

    fun setOnConnectErrorListener(listener: ((Array<Any?>) -> Unit)?) {
        onConnectErrorListener = listener
    }

    /** Listeners given before the first socket is built; it takes them when built, with the user it connects as. */
    private val earlyListeners = mutableListOf<Pair<String, SocketEventListener>>()

    /** Returns the listener, for [off]. */
    fun on(event: String, callback: (Array<Any>) -> Unit): SocketEventListener {
        @Suppress("UNCHECKED_CAST")
        val listener = SocketEventListener(0) { callback(it as Array<Any>) }
        synchronized(earlyListeners) { if (socketHolder.isInitialized()) socket.on(event, listener) else earlyListeners += event to listener }
        return listener
    }

    fun off(event: String, listener: SocketEventListener) {
        synchronized(earlyListeners) { if (socketHolder.isInitialized()) socket.off(event, listener); earlyListeners.remove(event to listener) }
    }

    fun once(event: String, callback: (Array<Any>) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val listener = SocketEventListener(1) { callback(it as Array<Any>) }
        synchronized(earlyListeners) { if (socketHolder.isInitialized()) socket.once(event, listener) else earlyListeners += event to listener }
    }

    fun emit(data: Any, event: String) {
        loggerApi.logDebug(TAG, "emit $event")
        socket.emit(event, data)
    }

    @Synchronized
    fun connect() {
        if (socket.connected()) return
        socketConnectionState.setState(SocketState.CONNECTING)
        socket.connect()
    }

    @Synchronized
    fun disconnect() {
        if (!socketHolder.isInitialized()) return
        socketConnectionState.setState(SocketState.DISCONNECTING)
        val old = socket
        // A fresh socket (and query) is built on the next connect.
        socketHolder = lazy(SocketControllerProvider(this, 0))
        old.disconnect()
        old.off()
        old.io().off()
        socketConnectionState.setState(SocketState.DISCONNECTED)
    }

    /** Connects the current socket again, keeping the listeners already attached to it. */
    @Synchronized
    fun reconnect() {
        if (!socketHolder.isInitialized() || socket.connected()) return
        socketConnectionState.setState(SocketState.CONNECTING)
        socket.connect()
    }

    private fun createSocket(): Socket {
        val socket = socketFactory.createSocket()
        socket.on(Socket.EVENT_CONNECT, SocketConnectionListener(this, socket, 0))
        socket.on(Socket.EVENT_DISCONNECT, SocketConnectionListener(this, socket, 2))
        socket.on(Socket.EVENT_CONNECT_ERROR, SocketConnectionListener(this, socket, 4))
        // Reconnection events belong to the Manager in socket.io-client 2.x.
        socket.io().on(Manager.EVENT_RECONNECT, SocketConnectionListener(this, socket, 1))
        socket.io().on(Manager.EVENT_RECONNECT_ATTEMPT, SocketConnectionListener(this, socket, 3))
        socket.io().on(Manager.EVENT_RECONNECT_FAILED, SocketConnectionListener(this, socket, 5))
        synchronized(eventHandlers) {
            eventHandlers.keys.forEach { socket.on(it, listenerFor(it)) }
        }
        synchronized(earlyListeners) {
            earlyListeners.forEach { (event, listener) -> if (listener.variant == 1) socket.once(event, listener) else socket.on(event, listener) }
            earlyListeners.clear()
        }
        return socket
    }

    /** Lifecycle events reach their handler after the controller's own handling; others directly. */
    private fun listenerFor(event: String) =
        SocketControllerListener(this, event, if (event in LIFECYCLE_EVENTS) 1 else 0)

    private fun isCurrent(socket: Socket) = socketHolder.isInitialized() && socketHolder.value === socket

    private fun onConnect(socket: Socket) {
        if (!isCurrent(socket)) return
        loggerApi.logWarning(TAG, "onConnect")
        socketConnectionState.setState(SocketState.CONNECTED)
        onConnectListener?.invoke()
        socketConnectionState.setState(SocketState.READY_TO_SEND)
    }

    private fun onReconnect(socket: Socket) {
        loggerApi.logWarning(TAG, "onReconnect")
    }

    /**
     * Only disconnect() ends the session. The client library reconnects by itself unless the
     * server closed the session; that case reconnects here after a short delay.
     */
    private fun onDisconnect(socket: Socket, args: Array<out Any?>) {
        if (!isCurrent(socket)) return
        loggerApi.logWarning(TAG, "onDisconnect ${args.firstOrNull()}")
        socketConnectionState.setState(SocketState.RECONNECTING)
        if (args.firstOrNull() == "io server disconnect") {
            scope.launch { delayedReconnection() }
        }
    }

    private fun onReconnectAttempt(socket: Socket) {
        if (!isCurrent(socket)) return
        loggerApi.logWarning(TAG, "onReconnectAttempt")
        socketConnectionState.setState(SocketState.RECONNECTING)
    }

    private fun onConnectError(socket: Socket, args: Array<out Any?>) {
        if (!isCurrent(socket)) return
        loggerApi.logWarning(TAG, "onConnectError ${args.firstOrNull()}")
        socketConnectionState.setState(SocketState.FAILED_TO_CONNECT)
        @Suppress("UNCHECKED_CAST")
        onConnectErrorListener?.invoke(args as Array<Any?>)
    }

    /** The library gave up: the session ends, and the next connect builds a fresh socket. */
    private fun onReconnectFailed(socket: Socket) {
        if (!isCurrent(socket)) return
        loggerApi.logWarning(TAG, "onReconnectFailed")
        disconnect()
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleIncomingEvent(event: String, args: Array<out Any?>) {
        loggerApi.logDebug(TAG, "on $event")
        eventHandlers[event]?.invoke(args as Array<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleEventCallback(event: String, args: Array<out Any?>) {
        eventHandlers[event]?.invoke(args as Array<Any?>)
    }

    /** Waits 250 ms, then reconnects. Cancelling the coroutine during the delay skips the reconnect. */
    private suspend fun delayedReconnection() {
        delay(250)
        reconnect()
    }

    companion object {
        private const val TAG = "SocketIOController"
        private val LIFECYCLE_EVENTS = setOf(Socket.EVENT_CONNECT, Socket.EVENT_DISCONNECT, Socket.EVENT_CONNECT_ERROR)

        @JvmStatic fun provideSocket(controller: SocketIOController): Socket = controller.createSocket()
        @JvmStatic fun provideOptions(controller: SocketIOController): IO.Options = IO.Options()
        @JvmStatic fun provideManager(controller: SocketIOController): Manager = controller.socket.io()
        @JvmStatic fun provideScope(controller: SocketIOController): CoroutineScope =
            CoroutineScope(SupervisorJob() + Dispatchers.IO)

        @JvmStatic fun onConnect(controller: SocketIOController, socket: Socket) = controller.onConnect(socket)
        @JvmStatic fun onReconnect(controller: SocketIOController, socket: Socket) = controller.onReconnect(socket)
        @JvmStatic fun onDisconnect(controller: SocketIOController, socket: Socket, args: Array<out Any?>) =
            controller.onDisconnect(socket, args)
        @JvmStatic fun onReconnectAttempt(controller: SocketIOController, socket: Socket) =
            controller.onReconnectAttempt(socket)
        @JvmStatic fun onConnectError(controller: SocketIOController, socket: Socket, args: Array<out Any?>) =
            controller.onConnectError(socket, args)
        @JvmStatic fun onReconnectFailed(controller: SocketIOController, socket: Socket) =
            controller.onReconnectFailed(socket)
        @JvmStatic fun handleIncomingEvent(controller: SocketIOController, event: String, args: Array<out Any?>) =
            controller.handleIncomingEvent(event, args)
        @JvmStatic fun handleEventCallback(controller: SocketIOController, event: String, args: Array<out Any?>) =
            controller.handleEventCallback(event, args)
    }
}
