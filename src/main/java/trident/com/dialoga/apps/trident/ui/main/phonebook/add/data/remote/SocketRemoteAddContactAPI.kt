/*
 * Turns an add-contact request into an AddContactEvent holding the name and number and passes it
 * to the shared ConnectionProtocol.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.data.remote

import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.contact.event.AddContactEvent
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services.RemoteAddContactAPI

class SocketRemoteAddContactAPI @Inject constructor(
    private val connectionProtocol: ConnectionProtocol
) : RemoteAddContactAPI {
    override fun addContact(name: String, number: String) {
        val event = AddContactEvent(name, number)
        // The event is built fresh for each call, and nothing is returned to the caller.
        connectionProtocol.attachHandlers(event)
    }
}
