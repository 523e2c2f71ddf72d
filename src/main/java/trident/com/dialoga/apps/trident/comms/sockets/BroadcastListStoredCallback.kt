package trident.com.dialoga.apps.trident.comms.sockets

import io.ktor.network.tls.a_2

import trident.com.dialoga.apps.trident.runnables.StoreBroadcastListRunnable

class BroadcastListStoredCallback(
    private val handler: SocketEventHandlerMezu
) : StoreBroadcastListRunnable.AsyncResponse {
    /**
     * Called once the broadcast list is stored; passes a_2(22) to the handler's dispatcher.
     */
    override fun onBroadcastListStored() {
        SocketEventHandlerMezu.dispatchNotifierFunction(handler, a_2(22))
    }
}
