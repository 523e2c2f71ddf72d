/*
 * Forwards every call to another store and logs each state change with this socket's name. Because
 * it accepts any store, it can wrap other decorators, such as the broadcast one.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import kotlinx.coroutines.flow.StateFlow
import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.logger.LoggerApi

class SocketConnectionStateLogDecorator(
    private val name: String,
    private val decoratee: SocketConnectionStateStore,
    private val loggerApi: LoggerApi
) : SocketConnectionStateStore {

    override fun observeState(): StateFlow<SocketState> = decoratee.observeState()

    override fun setState(state: SocketState) {
        // The state is stored before the log line is written.
        decoratee.setState(state)
        loggerApi.logWarning("SocketConnectionState", "$name state: $state")
    }

    override fun getState() = decoratee.getState()
    override fun isConnected(): Boolean = decoratee.isConnected()
}
