/*
 * Turns a contact update request into an UpdateContactEvent and passes it to the injected
 * ConnectionProtocol. Nothing is returned, so callers get no result back.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.data.remote

import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.contact.event.UpdateContactEvent
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.RemoteContactUpdateEventData
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.RemoteUpdateContactAPI

class SocketRemoteUpdateContactAPI @Inject constructor(
        private val connectionProtocol: ConnectionProtocol): RemoteUpdateContactAPI {
    override fun updateContact(data: RemoteContactUpdateEventData) {
        // The arguments go in positional order (id, name, number, starred flag), so they must keep
        // matching UpdateContactEvent's constructor.
        val event = UpdateContactEvent(
                data.contactId,
                data.name,
                data.number,
                data.isStarred)
        connectionProtocol.attachHandlers(event)
    }
}
