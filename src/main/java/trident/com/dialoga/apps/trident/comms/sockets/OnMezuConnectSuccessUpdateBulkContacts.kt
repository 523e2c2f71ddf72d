/*
 * Runs when the socket connects and pushes queued contact changes to the contact protocol, syncing
 * pending adds before pending deletes.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import trident.com.dialoga.apps.trident.mezu.contact.ContactProtocol
import trident.com.dialoga.apps.trident.pojos.ConnectSuccessResponse

class OnMezuConnectSuccessUpdateBulkContacts(
    private val contactProtocol: ContactProtocol
) : OnMezuConnectSuccessDelegate{
    override fun onMezuConnectSuccess(connectSuccessResponse: ConnectSuccessResponse) {
        contactProtocol.syncPendingAdds()
        contactProtocol.syncPendingDeletes()
    }
}
