/*
 * Adapts ContactDataSource to IMContactListDataSource by sending each call to one
 * ContactDataSource method and returning its result unchanged, with no state of its own.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.imcontactlist

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

class RoomIMContactListDataSource(
    private val contactDataSource: ContactDataSource,
) : IMContactListDataSource {

    /**
     * Returns the full result of getAllContacts, so this source applies no IM or external filter
     * itself.
     */
    override suspend fun getIMAndExternalContacts(): List<Contact> {
        return contactDataSource.getAllContacts()
    }

    /**
     * Returns the source's flow as is, so its emissions, timing and threading are those of the
     * contact source.
     */
    override fun observeContacts(): Flow<List<Contact>> {
        return contactDataSource.getImAndExternalContactsFlow()
    }

    /**
     * Whatever getContactById returns, including null for an unknown id, is passed on to the
     * caller.
     */
    override suspend fun findContact(id: String): Contact? {
        return contactDataSource.getContactById(id)
    }

    /**
     * The id goes straight to the source as its filter argument.
     */
    override suspend fun getFilteredIMAndExternalContacts(id: String): List<Contact> {
        return contactDataSource.getFilteredIMAndExternalContacts(id)
    }
}
