/*
 * Turns contact requests into events handed to connectionProtocol.attachHandlers, and splits bulk
 * adds and deletes into batches of at most 500. Contacts beyond each batch are saved in
 * contactDataSource. The sync methods reload that saved list and run it through the same split, so
 * each sync drains one more batch. Adds and deletes keep separate saved lists, and the clear
 * methods overwrite them with an empty list.
 */
package trident.com.dialoga.apps.trident.mezu.contact

import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.contact.event.AddBulkEvent
import trident.com.dialoga.apps.trident.mezu.contact.event.DeleteBulkEvent
import trident.com.dialoga.apps.trident.mezu.contact.event.DeleteContactEvent
import trident.com.dialoga.apps.trident.mezu.contact.event.GetContactsEvent
import trident.com.dialoga.apps.trident.mezu.contact.event.UpdateContactEvent
import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone

class ContactMediatorImpl @Inject constructor(
    private val connectionProtocol: ConnectionProtocol,
    private val contactDataSource: ContactDataSource
): ContactMediator {
    override fun deleteContact(contactId: String) {
        connectionProtocol.attachHandlers(
            emitable = DeleteContactEvent(contactId = contactId)
        )
    }

    /**
     * With ContactRepository as the source, getContacts reads the delete-pending list and
     * getSelectedContacts reads the add-pending list.
     */
    override fun syncPendingDeletes() {
        deleteContacts(contacts = contactDataSource.getContacts())
    }

    override fun clearPendingAdds() {
        contactDataSource.addContacts(contacts = emptyList())
    }

    override fun syncPendingAdds() {
        addContacts(contacts = contactDataSource.getSelectedContacts())
    }

    override fun clearPendingDeletes() {
        contactDataSource.removeContacts(contacts = emptyList())
    }

    override fun requestContacts(sequence: Long) {
        connectionProtocol.attachHandlers(
            emitable = GetContactsEvent(sequence = sequence)
        )
    }

    override fun updateContact(contactId: String, name: String, number: String, isStarred: Boolean) {
        connectionProtocol.attachHandlers(
            emitable = UpdateContactEvent(
                contactId = contactId,
                name = name,
                number = number,
                isStarred = isStarred
            )
        )
    }

    /**
     * For example, 1200 contacts send indices 0 to 499 now and store 500 to 1199. The next
     * syncPendingAdds sends 500 and stores 200, and a third sends the last 200 and stores an empty
     * list. The store is written before the event is attached, and an empty input touches neither.
     */
    override fun addContacts(contacts: List<ContactPhone>) {
        if (contacts.isNotEmpty()) {
            val addContactsBatch = if (contacts.size <= BULK_LOAD_AMOUNT) {
                contactDataSource.addContacts(contacts = emptyList())
                contacts
            } else {
                contactDataSource.addContacts(contacts = contacts.subList(
                    BULK_LOAD_AMOUNT,
                    contacts.size
                ))
                contacts.subList(0, BULK_LOAD_AMOUNT)
            }
            connectionProtocol.attachHandlers(emitable = AddBulkEvent(
                contacts = addContactsBatch
            ))
        }
    }

    /**
     * Stays true until a sync handles a batch of 500 or fewer, which empties the add store.
     */
    override fun hasPendingAdds(): Boolean {
        return contactDataSource.getSelectedContacts().isNotEmpty()
    }

    /**
     * Mirrors addContacts using the delete-pending store; for example, 501 contacts send the first
     * 500 and store one.
     */
    override fun deleteContacts(contacts: List<ContactPhone>) {
        if (contacts.isNotEmpty()) {
            val deleteContactsBatch = if (contacts.size <= BULK_LOAD_AMOUNT) {
                contactDataSource.removeContacts(contacts = emptyList())
                contacts
            } else {
                contactDataSource.removeContacts(contacts = contacts.subList(
                    BULK_LOAD_AMOUNT,
                    contacts.size
                ))
                contacts.subList(0, BULK_LOAD_AMOUNT)
            }
            connectionProtocol.attachHandlers(
                emitable = DeleteBulkEvent(
                    contacts = deleteContactsBatch
                )
            )
        }
    }

    override fun hasPendingDeletes(): Boolean {
        return contactDataSource.getContacts().isNotEmpty()
    }

    /**
     * Upper bound on contacts carried by one AddBulkEvent or DeleteBulkEvent.
     */
    companion object {
        private const val BULK_LOAD_AMOUNT = 500
    }
    
}
