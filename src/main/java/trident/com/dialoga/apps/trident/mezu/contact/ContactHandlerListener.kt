package trident.com.dialoga.apps.trident.mezu.contact

import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone

/**
 * Receives what ContactHandler decodes; contactManager carries the bulk add and delete progress.
 */
interface ContactHandlerListener {
    val contactManager: ContactManager
    fun onError()
    fun onContactDelete(contactId: String)
    fun onContactChanged(phone: ContactPhone)
    fun onContacts(addedContacts: ArrayList<ContactPhone>, deletedContacts: ArrayList<String>)
}
