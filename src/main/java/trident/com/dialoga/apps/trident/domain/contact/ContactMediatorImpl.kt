/*
 * Bridges local contact sources and ContactProtocol. sendBulkContacts reads the device phone book
 * through PhoneContactDataSource and maps it to ContactPhone entries. deleteBulkContacts reads
 * pending deletions from ContactDataSource and maps them the same way. pushLastSyncTime starts a
 * contact request from the sequence kept in PreferenceUtils. None of the three methods changes
 * local state, and they do not depend on each other's call order.
 */
package trident.com.dialoga.apps.trident.domain.contact

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.phonecontacts.PhoneContactDataSource
import trident.com.dialoga.apps.trident.mezu.contact.ContactProtocol
import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

class ContactMediatorImpl @Inject constructor(
    private val contactDataSource: ContactDataSource,
    private val contactProtocol: ContactProtocol,
    private val preferenceUtils: PreferenceUtils,
    private val phoneContactDataSource: PhoneContactDataSource
): ContactMediator {

    // Sends the phone contacts to the server.
    override suspend fun sendBulkContacts(): Int {
        // Every contact the phone source returns is sent, so the return value counts the contacts
        // read, not those confirmed by the server.
        val unsyncedContacts = phoneContactDataSource.getContacts()
        // An empty list makes no protocol call and the method returns 0.
        if (unsyncedContacts.isNotEmpty()) {
            val contactPhoneList =  ArrayList(unsyncedContacts.map {
                contact ->
                ContactPhone().apply {
                    name = contact.name
                    number = contact.phone
                    isFavorite = contact.isStarred
                }
            })
            contactProtocol.addContacts(contactPhoneList)
        }
        return unsyncedContacts.size
    }

    override suspend fun deleteBulkContacts(): Int {
        // Only the id of each contact goes to deleteContacts. For example, three pending contacts
        // lead to one call with three id-only entries, and the method returns 3.
        val contactsToDeleteList = contactDataSource.getContactsToDelete()
        if (contactsToDeleteList.isNotEmpty()) {
            val contactsPhoneDeleteList = ArrayList(contactsToDeleteList.map { contactModel ->
                ContactPhone().apply {
                    contactId = contactModel.id
                }
            })
            contactProtocol.deleteContacts(contactsPhoneDeleteList)
        }
        return contactsToDeleteList.size
    }

    // Requests contacts from the API starting at the stored sequence.
    override fun pushLastSyncTime() {
        // The sequence is read but never written back here, so repeated calls request from the
        // same starting point.
        val sequence = preferenceUtils.contactSequence
        contactProtocol.requestContacts(sequence.toLong())
    }


}
