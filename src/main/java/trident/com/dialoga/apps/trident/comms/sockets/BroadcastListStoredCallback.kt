package trident.com.dialoga.apps.trident.comms.sockets

import trident.com.dialoga.apps.trident.runnables.StoreBroadcastListRunnable

class BroadcastListStoredCallback(
    private val handler: SocketEventHandlerMezu
) : StoreBroadcastListRunnable.AsyncResponse {
    /**
     * Called once the broadcast list is stored; listeners are reset to read the stored list again.
     */
    override fun onBroadcastListStored() {
        SocketEventHandlerMezu.dispatchNotifierFunction(handler) { it.onReset() }
    }
}
