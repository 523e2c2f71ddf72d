package trident.com.dialoga.apps.trident.domain.contact.datasources

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact

interface SupraGroupContactDataSource {
    /**
     * Only the fetch is scoped by company id; push takes none.
     */
    suspend fun pushSupraGroupContacts(supraGroupContacts : List<Contact>): Unit
    suspend fun fetchSupraGroupContacts(companyId: String): List<Contact>
}
