/*
 * Keeps locally stored shared lists and their contacts in step with incoming shared-list events.
 * Each contact is stored under an id made of the list name and phone, with the list name as owner,
 * so dropping a list can remove its contacts by owner. Each stored list record carries a sequence
 * that is passed to sendSharedList. onSharedLists reconciles the full incoming set against stored
 * records, and the refresh calls apply per-contact deletions and insertions before saving the
 * list's sequence.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.sharedlist.SharedListMediator
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactUpdate

/**
 * Implements MezuSharedListenerSuspend, which declares no members.
 */
class MezuSharedListManagerSuspend(
    private val sharedListMediator: SharedListMediator,
    private val contactDataSource: ContactDataSource
) : MezuSharedListenerSuspend {
    suspend fun insertContacts(sharedListName: String, contacts: ArrayList<Contact>) {
        // Contact ids are prefixed with the list name, e.g. list "team" and phone "555" give
        // "team.555", so one number can belong to several lists.
        val contactList = contacts.map { contact ->
            Contact(
                "${sharedListName}.${contact.phone}", contact.name, contact.name, owner = sharedListName,
                isStarred = contact.isStarred, phone = contact.phone, type = ContactType.SHARED_LIST_CONTACT)
        }

        contactDataSource.insertContacts(contactList)
    }

    /**
     * Saves the list with sequence 0 before sending it with that same 0.
     */
    suspend fun onBindSharedList(sharedListName: String) {
        sharedListMediator.saveSharedLists(listOf(SharedList(sharedListName, sequence = 0)))
        sharedListMediator.sendSharedList(0, sharedListName)
    }

    /**
     * Expects the prefixed "list.phone" ids that this class builds; bare numbers match nothing it
     * stored.
     */
    suspend fun deleteContacts(contacts: List<String>) {
        contactDataSource.deleteContacts(contacts)
    }

    /**
     * Passes a null sequence, so the list is saved without one and nothing is sent.
     */
    suspend fun refreshSharedListContacts(sharedListName: String, contacts: ArrayList<ContactUpdate>) {
        updateSharedListsContacts(sharedListName, contacts, null, skipBindingForServerAvailability = false)
    }

    /**
     * A null sequence or a true skip flag suppresses the send.
     */
    suspend fun refreshSharedListContacts(sharedListName: String, sequence: Long?, skipBindingForServerAvailability: Boolean, contacts: ArrayList<ContactUpdate>) {
        updateSharedListsContacts(sharedListName, contacts, sequence, skipBindingForServerAvailability)
    }

    suspend fun onSharedLists(sharedLists: ArrayList<trident.com.dialoga.apps.trident.mezu.sharedlist.model.SharedList>) {
        // This snapshot is read once, so lists saved inside the loop are not in it, and the
        // deletion step below works only from records stored before this call.
        val listSharedLists = sharedListMediator.getAll()

        for (sharedList in sharedLists) {
            // Example: stored "team" with sequence 7 sends 7, while unknown "sales" sends 0 and is
            // then saved with sequence 0.
            val sequence = listSharedLists.find {
                it.sharedListId == sharedList.id
            }?.sequence
            sharedListMediator.sendSharedList(sequence ?: 0, sharedList.id)

            // Lists already stored keep their record and sequence, and only new ones are saved.
            if (listSharedLists.firstOrNull { it.sharedListId == sharedList.id } != null) {
                continue
            }

            val parsedList = arrayListOf<trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList>().apply {
                listOf(sharedList).forEach {
                    add(
                        trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList(
                            it.id, 0
                        )
                    )
                }
            }
            sharedListMediator.saveSharedLists(parsedList)
        }

        // Example: stored {a, b} and incoming {b, c} leave only a to delete.
        val identifiersToDelete = listSharedLists.map { it.sharedListId } - sharedLists.map { it.id }.toSet()

        for (id in identifiersToDelete) {
            sharedListMediator.deleteSharedList(id)
            // Works because every contact stored here has owner set to its list name.
            contactDataSource.deleteContactsByOwner(id)
        }
    }

    /**
     * Does the same teardown as for a stale list in onSharedLists.
     */
    suspend fun onUnbindSharedList(id: String) {
        sharedListMediator.deleteSharedList(id)
        contactDataSource.deleteContactsByOwner(id)
    }

    private suspend fun updateSharedListsContacts(sharedListName: String, contacts: ArrayList<ContactUpdate>, sequence: Long?, skipBindingForServerAvailability: Boolean) {
        val contactNumbersToRemove = mutableListOf<String>()
        val contactsToInsert = mutableListOf<Contact>()

        for (contact in contacts) {
            if (contact.isDeleted) {
                contactNumbersToRemove.add("${sharedListName}.${contact.number}")
            } else {
                contactsToInsert.add(Contact(
                    "${sharedListName}.${contact.number}", contact.name, contact.name, owner = sharedListName,
                    isStarred = contact.isStarred, phone = contact.number, type = ContactType.SHARED_LIST_CONTACT))
            }
        }
        // Deletions run before insertions, so a number that is both deleted and present in one
        // batch ends up inserted.
        contactDataSource.deleteContacts(contactNumbersToRemove)
        contactDataSource.insertContacts(contactsToInsert)
        // The list is saved even when the sequence is null.
        sharedListMediator.saveSharedList(SharedList(sharedListName, sequence))
        if (!skipBindingForServerAvailability && sequence != null) {
            sharedListMediator.sendSharedList(sequence, sharedListName)
        }
    }
}
