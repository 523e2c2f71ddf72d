package trident.com.dialoga.apps.trident.domain.contact.datasources

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SupraGroup

interface SupraGroupContactDataSource {
    /** Replaces the stored supra groups, their member links and their contacts with these. */
    suspend fun pushSupraGroupContacts(supraGroups: List<SupraGroup>)
    suspend fun getAllGroupsFor(contactId: String): List<SupraGroup>
}
