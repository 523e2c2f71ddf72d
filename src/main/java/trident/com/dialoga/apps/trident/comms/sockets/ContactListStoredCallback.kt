package trident.com.dialoga.apps.trident.comms.sockets

import io.ktor.network.tls.a_2

import trident.com.dialoga.apps.trident.runnables.StoreContactListRunnable

class ContactListStoredCallback(
    private val handler: SocketEventHandlerMezu
) : StoreContactListRunnable.AsyncResponse {
    /**
     * Called once the contact list is stored; passes a_2(23) to the handler's dispatcher.
     */
    override fun onContactListStored() {
        SocketEventHandlerMezu.dispatchNotifierFunction(handler, a_2(23))
    }
}
