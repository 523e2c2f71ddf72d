/*
 * Declares contact reads as suspend calls, a filtered variant taking an id, a lookup that returns
 * null when nothing matches, and a Flow for watching the list.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

interface IMContactListDataSource {
    suspend fun getIMAndExternalContacts(): List<Contact>
    fun observeContacts(): Flow<List<Contact>>
    suspend fun findContact(id: String): Contact?
    suspend fun getFilteredIMAndExternalContacts(id: String): List<Contact>
}
