package trident.com.dialoga.apps.trident.comms.sockets

import trident.com.dialoga.apps.trident.runnables.StoreContactListRunnable

class ContactListStoredCallback(
    private val handler: SocketEventHandlerMezu
) : StoreContactListRunnable.AsyncResponse {
    /**
     * Called once the contact list is stored; listeners are reset to read the stored list again.
     */
    override fun onContactListStored() {
        SocketEventHandlerMezu.dispatchNotifierFunction(handler) { it.onReset() }
    }
}
