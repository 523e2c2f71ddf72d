/*
 * Contact API that ContactManager implements. Unlike ContactMediator, it takes ArrayList for bulk
 * calls, adds setContactDelegate for results, and has no pending-state queries.
 */
package trident.com.dialoga.apps.trident.mezu.contact

import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone

interface ContactProtocol {
    fun deleteContact(contactId: String)
    fun syncPendingDeletes()
    fun clearPendingAdds()
    fun syncPendingAdds()
    fun clearPendingDeletes()
    fun requestContacts(sequence: Long)
    fun updateContact(contactId: String, name: String,  number: String, isStarred: Boolean)
    fun addContacts(contacts: ArrayList<ContactPhone>)
    fun deleteContacts(contacts: ArrayList<ContactPhone>)
    fun setContactDelegate(contactDelegate: ContactDelegate)
}
