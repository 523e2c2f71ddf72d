/*
 * Buffers outgoing emits and passes them to a socket presence controller only while the socket
 * reports that it can send. Each attachHandlers call puts an event into an unbounded channel from
 * its own coroutine. One consumer loop, started in init, takes events one at a time and suspends
 * before each until the state flow shows READY_TO_SEND. Handler registration and removal skip the
 * queue and go straight to the decoratee.
 */
package trident.com.dialoga.apps.trident.mezu

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.SocketState

/**
 * Queues emitted events and forwards each one to the decoratee once the socket is ready to send.
 */
class ConnectionProtocolRetryDecorator(
    private val decoratee: SocketMezuPresenceController,
    coroutineContext: CoroutineContext,
    private val socketStateFlow: StateFlow<SocketState>,
): ConnectionProtocol {
    /**
     * SupervisorJob keeps a failing send coroutine from cancelling the consumer loop or its
     * sibling coroutines in this scope.
     */
    private val scope = CoroutineScope(coroutineContext + SupervisorJob())
    /**
     * With an unlimited capacity, send never suspends for lack of room, so queued events wait only
     * on the socket state.
     */
    private val eventChannel = Channel<EmitEvent>(Channel.UNLIMITED)
    private data class EmitEvent(val emitable: Emitable, val handlers: Array<out SocketHandler>)

    init {
        scope.launch {
           for (event in eventChannel) {
               // Wait until the socket can send before forwarding the event
               socketStateFlow.filter { it == SocketState.READY_TO_SEND }.first()
               // The state is checked again for every event, so an event queued during a
               // disconnect waits for the next ready state.
               decoratee.attachHandlers(event.emitable, *event.handlers)
           }
        }
    }

    override fun attachHandlers(
        emitable: Emitable,
        vararg handlers: SocketHandler
    ) {
        scope.launch {
            eventChannel.send(EmitEvent(emitable, handlers))
        }
    }

    override fun unregisterHandler(eventHandler: SocketHandler) {
        decoratee.unregisterHandler(eventHandler)
    }

    override fun registerHandler(eventHandler: SocketHandler) {
        decoratee.registerHandler(eventHandler)
    }
}
