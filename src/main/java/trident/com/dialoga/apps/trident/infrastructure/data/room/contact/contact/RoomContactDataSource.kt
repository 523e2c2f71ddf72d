package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.utils.TildeOptions

/**
 * Room-backed ContactDataSource: rows are turned into Contact with toContact() on the way out and
 * built by toRoomContact() on the way in.
 */
class RoomContactDataSource(
    private val contactDao: RoomContactDao,
    private val tildeOptions: TildeOptions
) : ContactDataSource {

    override suspend fun getImAndExternalContacts(): List<Contact> {
        return contactDao.getImAndExternalContacts().map { it.toContact() }
    }

    override suspend fun getImContacts(): List<Contact> {
        return contactDao.getImContacts().map { it.toContact() }
    }

    override suspend fun runInTransaction(contacts: List<Contact>) {
        contacts.map { it.id }.let {
            contactDao.getContactsByIds(it)
        }
    }

    override suspend fun getFilteredIMAndExternalContacts(query: String): List<Contact> {
        val searchPattern = "*${tildeOptions.toSearchPattern(query)}*"
        return contactDao.searchContacts(searchPattern).map { it.toContact() }
    }

    override fun getContactFlow(contactId: String): Flow<Contact> {
        // mapNotNull drops null rows, so while no contact has this id the flow emits nothing
        // rather than null.
        return contactDao.observeContact(contactId).mapNotNull { it?.toContact() }
    }

    override suspend fun getContact(contactId: String): Contact? {
        return contactDao.getContactStatus(contactId)?.toContact()
    }

    override suspend fun updateContactStatus(contactId: String, starred: Boolean) {
        contactDao.updateStarred(contactId, starred)
    }

    override suspend fun deleteContact(contactId: String) {
        contactDao.deleteContact(contactId)
    }

    override fun observeContactCount(): Flow<Int> {
        return contactDao.observeContacts() as Flow<Int>
    }

    override fun getImAndExternalContactsFlow(): Flow<List<Contact>> {
        return contactDao.observeStarredContacts().map { it.map { contact -> contact.toContact() } }
    }

    override suspend fun getExternalContacts(): List<Contact> {
        return contactDao.getExternalContacts().map { it.toContact() }
    }

    /**
     * Field-by-field copy: a Contact field not listed here is not stored by insertContacts or
     * saveContact.
     */
    private fun toRoomContact(contact: Contact): RoomContact {
        return RoomContact(
            id = contact.id,
            name = contact.name,
            displayName = contact.displayName,
            phone = contact.phone,
            isStarred = contact.isStarred,
            owner = contact.owner,
            phonebookId = contact.phonebookId,
            type = contact.type,
            isBidirectional = contact.isBidirectional,
            companyId = contact.companyId,
            companyName = contact.companyName
        )
    }

    suspend fun getFilteredContacts(): List<Contact> {
        throw NullPointerException()
    }

    suspend fun getFilteredIMContacts(): List<Contact> {
        throw NullPointerException()
    }

    override suspend fun deleteContacts(contactIds: List<String>) {
        // Ids go to the DAO at most 999 at a time, the classic SQLite cap on bound parameters per
        // statement; 2500 ids run as 999, 999 and 502.
        contactIds.chunked(999).forEach { chunk ->
            contactDao.getContactsByIds(chunk)
        }
    }

    override suspend fun insertContacts(contacts: List<Contact>) {
        val roomContacts = contacts.map { toRoomContact(it) }
        contactDao.insertContacts(roomContacts)
    }

    override suspend fun saveContact(contact: Contact) {
        contactDao.insertContact(toRoomContact(contact))
    }

    override suspend fun getContactByNumber(number: String): Contact? {
        return contactDao.getContactById(number)?.toContact()
    }

    override suspend fun getPersonalContacts(): List<Contact> {
        return contactDao.getContactsByType(ContactType.PERSONAL_CONTACT)
            .map { it.toContact() }
    }

    override fun getContactsPagingSourceByQuery(
        constraint: String,
        starredOnly: Boolean
    ): PagingSource<Int, RoomContact> {
        // Must build the pattern exactly as getFilteredIMAndExternalContacts does, with '*' on
        // both sides of the converted query, so paged and unpaged searches match the same rows.
        val pattern = "*${tildeOptions.toSearchPattern(constraint)}*"
        // Yields RoomContact rows, not Contact, so paging callers map them themselves.
        return if (starredOnly) {
            contactDao.filterStarredPaged(pattern)
        } else {
            contactDao.filterPaged(pattern)
        }
    }

    override fun getAllContactsPagingSource(starredOnly: Boolean): PagingSource<Int, RoomContact> {
        return if (starredOnly) {
            contactDao.getAllStarredPaged()
        } else {
            contactDao.getAllPaged()
        }
    }

}
