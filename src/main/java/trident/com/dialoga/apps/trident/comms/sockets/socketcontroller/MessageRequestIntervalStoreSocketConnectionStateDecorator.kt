/*
 * Wraps the broadcasting connection-state store and forwards every member through Kotlin
 * delegation. It also resets the API request interval store whenever the state becomes
 * DISCONNECTED.
 */
package trident.com.dialoga.apps.trident.comms.sockets.socketcontroller

import trident.com.dialoga.apps.trident.comms.sockets.SocketState
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore

class MessageRequestIntervalStoreSocketConnectionStateDecorator(
    private val decoratee: SocketConnectionStateBroadcastDecorator,
    private val apiRequestIntervalStore: APIRequestIntervalStore,
) : SocketConnectionStateStore by decoratee {

    override fun setState(state: SocketState) {
        // The state is forwarded first, so the new state is recorded before the interval store is
        // reset.
        decoratee.setState(state)
        if (state == SocketState.DISCONNECTED) {
            apiRequestIntervalStore.reset()
        }
    }
}
