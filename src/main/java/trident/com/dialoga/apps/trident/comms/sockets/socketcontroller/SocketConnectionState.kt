/*
 * Holds a socket's connection state in a plain field and mirrors every change into a StateFlow;
 * both start at DISCONNECTED.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.comms.sockets.SocketState

open class SocketConnectionState : SocketConnectionStateStore {
    private var state = SocketState.DISCONNECTED
    private val stateFlow = MutableStateFlow(SocketState.DISCONNECTED)

    override fun observeState(): StateFlow<SocketState> = stateFlow.asStateFlow()

    /**
     * A StateFlow skips a value equal to its current one, so collectors do not see repeated
     * states.
     */
    override fun setState(state: SocketState) {
        this.state = state
        stateFlow.value = state
    }

    override fun getState(): SocketState = state

    /**
     * CONNECTED and DISCONNECTING count as connected, and any state not listed here also falls
     * through to true.
     */
    override fun isConnected(): Boolean = when (state) {
        SocketState.CONNECTED,
        SocketState.DISCONNECTING -> true

        SocketState.CONNECTING,
        SocketState.DISCONNECTED,
        SocketState.FAILED_TO_CONNECT -> false

        else -> true
    }
}
