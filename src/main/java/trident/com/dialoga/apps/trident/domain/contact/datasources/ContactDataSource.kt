/*
 * Contract for contact storage, used both as suspend queries and as live Flows. Contact is the
 * domain model. The two paging methods instead return RoomContact rows keyed by Int pages, so
 * paged lists work on the storage type. The toGroup flag is passed through to the implementation.
 * ContactMediatorImpl uses getContactsToDelete as the source for server deletions.
 */
package trident.com.dialoga.apps.trident.domain.contact.datasources

import androidx.paging.PagingSource

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

interface ContactDataSource {
    fun getImAndExternalContactsFlow(): Flow<List<Contact>>
    suspend fun getAllContacts(): List<Contact>
    suspend fun getFilteredIMAndExternalContacts(query: String): List<Contact>
    suspend fun getContactsToDelete() : List<Contact>
    suspend fun getUnsyncedContacts(): List<Contact>
    suspend fun getContactById(contactId: String): Contact?
    suspend fun getContactByPhone(phone: String): Contact?
    suspend fun saveContact(contact: Contact)
    suspend fun updateContactStatus(contactId: String, isFavorite: Boolean)
    suspend fun deleteContact(contactId: String)
    suspend fun markContactDeleted(contactId: String)
    suspend fun insertContacts(contacts: List<Contact>)
    suspend fun deleteContacts(contactIds: List<String>)
    suspend fun deleteContactsByOwner(owner: String)
    suspend fun deleteAllContacts()
    fun getContactFlow(contactId: String): Flow<Contact?>
    fun observeContactCount(): Flow<Int>
    /**
     * Saves the given contacts as one transaction in the implementation.
     */
    suspend fun runInTransaction(
        contacts: List<Contact>
    )
    /**
     * The query string selects which rows the paging source serves.
     */
    fun getContactsPagingSourceByQuery(contactQuery: String, toGroup: Boolean): PagingSource<Int, RoomContact>
    fun getAllContactsPagingSource(toGroup: Boolean): PagingSource<Int, RoomContact>
}
