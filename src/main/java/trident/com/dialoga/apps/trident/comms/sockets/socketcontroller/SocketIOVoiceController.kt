package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.logger.LoggerApi

/**
 * Messi (voice-call signalling) socket.io connection. After each connect a short ready timer runs
 * (the server answers the handshake with connect_success first); when it fires the socket is
 * READY_TO_SEND and the one socket-ready listener set by the current call runs.
 */
class SocketIOVoiceController(
    private val socketFactory: SocketIOFactory,
    private val socketConnectionState: SocketConnectionStateStore,
    private val loggerApi: LoggerApi,
) : SocketController {

    private var socketHolder = lazy(VoiceControllerProvider(this, 0))

    private val socket: Socket get() = socketHolder.value as Socket
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val eventHandlers = LinkedHashMap<String, (Array<Any?>) -> Unit>()
    private val callbacks = ArrayList<Pair<String, Emitter.Listener>>()
    private val eventListeners = HashMap<String, Emitter.Listener>()
    private var onSocketReadyListener: (() -> Unit)? = null
    private var onConnectedCallback: (() -> Unit)? = null
    private var readyTimer: Timer? = null

    fun registerEventHandler(event: String, handler: (Array<Any?>) -> Unit) {
        synchronized(eventHandlers) {
            eventHandlers[event] = handler
            if (socketHolder.isInitialized()) {
                eventListeners.remove(event)?.let { socket.off(event, it) }
                socket.on(event, VoiceSocketListener(handler, this, event, 0).also { eventListeners[event] = it })
            }
        }
    }

    /** Runs on every READY_TO_SEND until replaced; null clears it. */
    fun setOnSocketReadyListener(listener: (() -> Unit)?) {
        onSocketReadyListener = listener
    }

    /** Runs on every connect until replaced; null clears it. */
    fun setOnConnectedCallback(callback: (() -> Unit)?) {
        onConnectedCallback = callback
    }

    /** A new call starts without the listeners of the previous one. */
    fun prepareForCall() {
        onSocketReadyListener = null
        onConnectedCallback = null
    }

    @Synchronized
    fun on(event: String, callback: (Array<Any?>) -> Unit) {
        val listener = VoiceSocketListener(callback, this, event, 1)
        callbacks.add(event to listener)
        socket.on(event, listener)
    }

    /** Removes the listeners added with [on]; registered handlers stay. */
    @Synchronized
    fun off() {
        if (socketHolder.isInitialized()) callbacks.forEach { (event, listener) -> socket.off(event, listener) }
        callbacks.clear()
    }

    fun emit(data: Any, event: String) {
        loggerApi.logDebug(TAG, "emit $event")
        socket.emit(event, data)
    }

    /** An already ready socket runs the ready listener at once, so a new call can start on it. */
    @Synchronized
    fun connect() {
        if (socket.connected()) {
            if (socketConnectionState.getState() == SocketState.READY_TO_SEND) onSocketReadyListener?.invoke()
            return
        }
        socketConnectionState.setState(SocketState.CONNECTING)
        socket.connect()
    }

    @Synchronized
    fun disconnect() {
        cancelReadyTimer()
        if (!socketHolder.isInitialized()) return
        socketConnectionState.setState(SocketState.DISCONNECTING)
        val old = socket
        // A fresh socket (and query) is built on the next connect.
        socketHolder = lazy(VoiceControllerProvider(this, 0))
        callbacks.clear()
        old.disconnect()
        old.off()
        old.io().off()
        socketConnectionState.setState(SocketState.DISCONNECTED)
    }

    /** Connects the current socket again, keeping its listeners. */
    @Synchronized
    fun reconnect() {
        if (!socketHolder.isInitialized() || socket.connected()) return
        socketConnectionState.setState(SocketState.CONNECTING)
        socket.connect()
    }

    /** After a network change the old transport is dead: drop it and connect again shortly. */
    @Synchronized
    fun reconnectOnDisconnect() {
        if (!socketHolder.isInitialized() || socketConnectionState.getState() == SocketState.DISCONNECTED) return
        loggerApi.logWarning(TAG, "reconnectOnDisconnect")
        cancelReadyTimer()
        socket.disconnect()
        socketConnectionState.setState(SocketState.RECONNECTING)
        scope.launch { delayedReconnection() }
    }

    @Synchronized
    fun cancelReadyTimer() {
        readyTimer?.cancel()
        readyTimer = null
    }

    fun onReadyTimeout() {
        loggerApi.logWarning(TAG, "ready")
        socketConnectionState.setState(SocketState.READY_TO_SEND)
        onSocketReadyListener?.invoke()
    }

    @Synchronized
    private fun scheduleReadyTimer() {
        cancelReadyTimer()
        readyTimer = Timer().apply { schedule(ScheduleReadyTimerTask(this@SocketIOVoiceController), READY_DELAY) }
    }

    private fun createSocket(): Socket {
        val socket = socketFactory.createSocket()
        socket.on(Socket.EVENT_CONNECT, VoiceSocketEventListener(this, socket, 0))
        socket.on(Socket.EVENT_CONNECT_ERROR, VoiceSocketEventListener(this, socket, 1))
        socket.on(Socket.EVENT_DISCONNECT, VoiceSocketEventListener(this, socket, 2))
        // Reconnection events belong to the Manager in socket.io-client 2.x.
        val manager = socket.io()
        manager.on(Manager.EVENT_RECONNECT, VoiceSocketEventListener(this, socket, 3))
        manager.on(Manager.EVENT_RECONNECT_ATTEMPT, VoiceSocketEventListener(this, socket, 4))
        manager.on(Manager.EVENT_RECONNECT_FAILED, VoiceSocketEventListener(this, socket, 5))
        manager.on("reconnecting", VoiceSocketEventListener(this, socket, 6))
        manager.on(Manager.EVENT_RECONNECT_ERROR, VoiceSocketEventListener(this, socket, 7))
        manager.on(Manager.EVENT_ERROR, VoiceSocketEventListener(this, socket, 8))
        manager.on("ping", VoiceSocketEventListener(this, socket, 9))
        synchronized(eventHandlers) {
            eventHandlers.forEach { (event, handler) ->
                socket.on(event, VoiceSocketListener(handler, this, event, 0).also { eventListeners[event] = it })
            }
        }
        return socket
    }

    private fun isCurrent(socket: Socket) = socketHolder.isInitialized() && socketHolder.value === socket

    private fun onConnect(socket: Socket) {
        if (!isCurrent(socket)) return
        loggerApi.logWarning(TAG, "onConnect")
        socketConnectionState.setState(SocketState.CONNECTED)
        onConnectedCallback?.invoke()
        scheduleReadyTimer()
    }

    private fun onConnectError(socket: Socket, args: Array<out Any?>) {
        if (!isCurrent(socket)) return
        loggerApi.logWarning(TAG, "onConnectError ${args.firstOrNull()}")
        socketConnectionState.setState(SocketState.FAILED_TO_CONNECT)
    }

    /**
     * The client library reconnects by itself unless the server closed the session; that case
     * reconnects here after a short delay.
     */
    private fun onDisconnect(socket: Socket, args: Array<out Any?>) {
        if (!isCurrent(socket)) return
        loggerApi.logWarning(TAG, "onDisconnect ${args.firstOrNull()}")
        cancelReadyTimer()
        socketConnectionState.setState(SocketState.DISCONNECTED)
        if (args.firstOrNull() == "io server disconnect") {
            scope.launch { delayedReconnection() }
        }
    }

    private fun onReconnect(socket: Socket) = loggerApi.logWarning(TAG, "onReconnect")

    private fun onReconnectAttempt(socket: Socket) {
        if (!isCurrent(socket)) return
        loggerApi.logWarning(TAG, "onReconnectAttempt")
        socketConnectionState.setState(SocketState.RECONNECTING)
    }

    private fun onReconnectFailed(socket: Socket) {
        if (!isCurrent(socket)) return
        loggerApi.logWarning(TAG, "onReconnectFailed")
        socketConnectionState.setState(SocketState.FAILED_TO_CONNECT)
    }

    private fun onReconnecting(socket: Socket) = loggerApi.logWarning(TAG, "onReconnecting")

    private fun onReconnectError(socket: Socket) = loggerApi.logWarning(TAG, "onReconnectError")

    private fun onError(socket: Socket, args: Array<out Any?>) = loggerApi.logWarning(TAG, "onError ${args.firstOrNull()}")

    private fun onPing(socket: Socket) = loggerApi.logVerbose(TAG, "onPing")

    /** Waits 1000 ms, then reconnects. Cancelling the coroutine during the delay skips the reconnect. */
    private suspend fun delayedReconnection() {
        delay(1000)
        reconnect()
    }

    companion object {
        private const val TAG = "SocketIOVoiceController"
        private const val READY_DELAY = 500L

        @JvmStatic fun provideSocket(controller: SocketIOVoiceController): Socket = controller.createSocket()
        @JvmStatic fun provideOptions(controller: SocketIOVoiceController): IO.Options = IO.Options()
        @JvmStatic fun provideManager(controller: SocketIOVoiceController): Manager = controller.socket.io()

        @JvmStatic fun onConnect(controller: SocketIOVoiceController, socket: Socket) = controller.onConnect(socket)
        @JvmStatic fun onConnectError(controller: SocketIOVoiceController, socket: Socket, args: Array<out Any?>) =
            controller.onConnectError(socket, args)
        @JvmStatic fun onDisconnect(controller: SocketIOVoiceController, socket: Socket, args: Array<out Any?>) =
            controller.onDisconnect(socket, args)
        @JvmStatic fun onReconnect(controller: SocketIOVoiceController, socket: Socket) = controller.onReconnect(socket)
        @JvmStatic fun onReconnectAttempt(controller: SocketIOVoiceController, socket: Socket) =
            controller.onReconnectAttempt(socket)
        @JvmStatic fun onReconnectFailed(controller: SocketIOVoiceController, socket: Socket) =
            controller.onReconnectFailed(socket)
        @JvmStatic fun onReconnecting(controller: SocketIOVoiceController, socket: Socket) = controller.onReconnecting(socket)
        @JvmStatic fun onReconnectError(controller: SocketIOVoiceController, socket: Socket) =
            controller.onReconnectError(socket)
        @JvmStatic fun onError(controller: SocketIOVoiceController, socket: Socket, args: Array<out Any?>) =
            controller.onError(socket, args)
        @JvmStatic fun onPing(controller: SocketIOVoiceController, socket: Socket) = controller.onPing(socket)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun handleIncomingEvent(
            handler: Function1<*, *>, controller: SocketIOVoiceController, event: String, args: Array<out Any?>,
        ) {
            controller.loggerApi.logDebug(TAG, "on $event")
            (handler as (Array<Any?>) -> Unit)(args as Array<Any?>)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun handleEventCallback(
            handler: Function1<*, *>, controller: SocketIOVoiceController, event: String, args: Array<out Any?>,
        ) = (handler as (Array<Any?>) -> Unit)(args as Array<Any?>)
    }
}
