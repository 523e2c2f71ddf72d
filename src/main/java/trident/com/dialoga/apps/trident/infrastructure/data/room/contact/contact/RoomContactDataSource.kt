/*
 * Adapts a Room DAO to the ContactDataSource interface, turning each stored RoomContact row into a
 * domain Contact on the way out and each Contact into a RoomContact on the way in. Flows are
 * mapped emission by emission, so observers get converted lists without extra queries. The text
 * search and the paged search both build their match pattern the same way, through TildeOptions
 * and surrounding asterisks. Paging sources hand back RoomContact rows unconverted, and a toGroup
 * flag switches them to the starred-only DAO queries.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.utils.TildeOptions

class RoomContactDataSource(
    private val contactDao: RoomContactDao,
    private val tildeOptions: TildeOptions
) : ContactDataSource {

    override fun getImAndExternalContactsFlow(): Flow<List<Contact>> {
        // Each list the DAO flow emits is converted as a whole; an empty table emits an empty list
        // rather than nothing.
        return contactDao.observeContacts().map { it.map { contact -> contact.toContact() } }
    }

    override suspend fun getAllContacts(): List<Contact> {
        return contactDao.getAllContacts().map { it.toContact() }
    }

    override suspend fun getFilteredIMAndExternalContacts(query: String): List<Contact> {
        val searchPattern = "*${tildeOptions.toSearchPattern(query)}*"
        return contactDao.filterContacts(searchPattern).map { it.toContact() }
    }

    /** The user's own (phone) contacts: the ones exported and deleted in bulk. */
    override suspend fun getContactsToDelete(): List<Contact> {
        return contactDao.getContactsByType(ContactType.PERSONAL_CONTACT).map { it.toContact() }
    }

    /** The stored external company contacts, checked against each new external list. */
    override suspend fun getUnsyncedContacts(): List<Contact> {
        return contactDao.getExternalCompanyContacts().map { it.toContact() }
    }

    override suspend fun getContactById(contactId: String): Contact? {
        return contactDao.getContactById(contactId)?.toContact()
    }

    override suspend fun getContactByPhone(phone: String): Contact? {
        return contactDao.getContactByNumber(phone)?.toContact()
    }

    override suspend fun saveContact(contact: Contact) {
        contactDao.insertContact(toRoomContact(contact))
    }

    override suspend fun updateContactStatus(contactId: String, isFavorite: Boolean) {
        contactDao.updateStarred(contactId, isFavorite)
    }

    override suspend fun deleteContact(contactId: String) {
        contactDao.deleteContactById(contactId)
    }

    /**
     * Removes the row exactly as deleteContact does; no flag is written.
     */
    override suspend fun markContactDeleted(contactId: String) {
        contactDao.deleteContactById(contactId)
    }

    override suspend fun insertContacts(contacts: List<Contact>) {
        contactDao.insertContacts(contacts.mapTo(ArrayList()) { toRoomContact(it) })
    }

    override suspend fun deleteContacts(contactIds: List<String>) {
        // Splits the ids to keep each DELETE within SQLite's 999 bound-parameter limit: for
        // example, 2,500 ids give chunks of 999, 999 and 502, which means three DAO calls. Nothing
        // here wraps the chunks together, so a failure in a later chunk leaves the earlier
        // deletions in place.
        contactIds.chunked(999).forEach { chunk ->
            contactDao.deleteContactsByIds(chunk)
        }
    }

    override suspend fun deleteContactsByOwner(owner: String) {
        contactDao.deleteContactsByOwner(owner)
    }

    override suspend fun deleteAllContacts() {
        // Reads every row first and then deletes those same rows, so this needs two DAO calls and
        // holds the whole table in memory between them.
        contactDao.deleteContacts(contactDao.getAllContacts())
    }

    override fun getContactFlow(contactId: String): Flow<Contact?> {
        return contactDao.observeContact(contactId).map { it?.toContact() }
    }

    override fun observeContactCount(): Flow<Int> {
        // The count is passed through unmapped.
        return contactDao.observeContactCount()
    }

    /** Removes the given contacts in one DAO call. */
    override suspend fun runInTransaction(contacts: List<Contact>) {
        contactDao.deleteContacts(contacts.map { toRoomContact(it) })
    }

    /**
     * Most field names carry over unchanged, but phone becomes number and phonebookId becomes
     * phoneBookId.
     */
    private fun toRoomContact(contact: Contact): RoomContact {
        return RoomContact(
            id = contact.id,
            name = contact.name,
            displayName = contact.displayName,
            number = contact.phone,
            isStarred = contact.isStarred,
            owner = contact.owner,
            phoneBookId = contact.phonebookId,
            type = contact.type,
            isBidirectional = contact.isBidirectional,
            companyId = contact.companyId,
            companyName = contact.companyName
        )
    }

    override fun getContactsPagingSourceByQuery(
        contactQuery: String,
        toGroup: Boolean
    ): PagingSource<Int, RoomContact> {
        val pattern = "*${tildeOptions.toSearchPattern(contactQuery)}*"
        // When toGroup is true, only starred contacts are matched.
        return if (toGroup) {
            contactDao.filterStarredPaged(pattern)
        } else {
            contactDao.filterPaged(pattern)
        }
    }

    override fun getAllContactsPagingSource(toGroup: Boolean): PagingSource<Int, RoomContact> {
        return if (toGroup) {
            contactDao.getAllStarredPaged()
        } else {
            contactDao.getAllPaged()
        }
    }
}
