/*
 * Implements IMContactListDataSource with no state, and each of its four interface members and two
 * private helpers throws NullPointerException on entry.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.imcontactlist

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

// No data source is wrapped, so every call fails with a null dereference.
class PrimaryIMContactListDataSourceDecorator : IMContactListDataSource {
    override suspend fun getIMAndExternalContacts(): List<Contact> {
        throw NullPointerException()
    }

    /**
     * Throws as soon as it is called instead of returning a flow, so the failure comes before any
     * collection starts.
     */
    override fun observeContacts(): Flow<List<Contact>> {
        throw NullPointerException()
    }

    /**
     * Throws instead of returning null, so callers never get a not-found result from it.
     */
    override suspend fun findContact(id: String): Contact? {
        throw NullPointerException()
    }

    override suspend fun getFilteredIMAndExternalContacts(id: String): List<Contact> {
        throw NullPointerException()
    }

    private suspend fun getIMContacts(): List<Contact> {
        throw NullPointerException()
    }

    private suspend fun getFilteredIMContacts(): List<Contact> {
        throw NullPointerException()
    }
}
