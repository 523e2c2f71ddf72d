/*
 * Wraps a SocketConnectionState and forwards every call to it. After each setState, it also sends
 * a broadcast with the new state name and this socket's name, so other components can react to
 * connection changes.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.StateFlow
import trident.com.dialoga.apps.trident.comms.sockets.SocketState

class SocketConnectionStateBroadcastDecorator(
    private val socketName: String,
    private val decoratee: SocketConnectionState,
    private val context: Context,
) : SocketConnectionStateStore {
    override fun observeState(): StateFlow<SocketState> = decoratee.observeState()
    override fun setState(state: SocketState) {
        decoratee.setState(state)

        val intent = Intent("TRIDENT_CONNECTION_STATE_CHANGE")
        // Setting the package limits delivery to receivers inside this app.
        intent.`package` = context.packageName
        intent.putExtra("connection_state", state.name)
        intent.putExtra("connection_source", socketName)
        // A broadcast goes out on every setState call, even when the state has not changed.
        context.sendBroadcast(intent)
    }

    override fun getState(): SocketState = decoratee.getState()

    override fun isConnected(): Boolean = decoratee.isConnected()
}
