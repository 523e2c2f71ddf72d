/*
 * Contract for a socket's connection state: read it, set it, observe it as a StateFlow, and ask
 * whether it counts as connected.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import kotlinx.coroutines.flow.StateFlow
import trident.com.dialoga.apps.trident.comms.sockets.SocketState

interface SocketConnectionStateStore {
    fun observeState(): StateFlow<SocketState>
    fun setState(state: SocketState)
    fun getState(): SocketState
    fun isConnected(): Boolean
}
