package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

/**
 * findContact's result is nullable, so callers must handle a missing contact.
 */
interface IMContactListDataSource {
    fun observeContacts(): Flow<List<Contact>>
    suspend fun refreshContacts()
    suspend fun findContact(userId: String): Contact?
    suspend fun removeContact(userId: String)
}
