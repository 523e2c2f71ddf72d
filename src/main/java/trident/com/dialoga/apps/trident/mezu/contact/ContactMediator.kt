/*
 * Declares the operations ContactManager delegates to, plus hasPendingAdds and hasPendingDeletes,
 * which ContactMediatorImpl answers by checking whether its stored backlog lists are non-empty.
 * Bulk parameters are read-only Lists, so the manager's ArrayLists pass straight through.
 */
package trident.com.dialoga.apps.trident.mezu.contact

import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone

interface ContactMediator {
    fun deleteContact(contactId: String)
    fun syncPendingDeletes()
    fun clearPendingAdds()
    fun syncPendingAdds()
    fun clearPendingDeletes()
    fun requestContacts(sequence: Long)
    fun updateContact(contactId: String, name: String,  number: String, isStarred: Boolean)
    fun addContacts(contacts: List<ContactPhone>)
    fun hasPendingAdds(): Boolean
    fun deleteContacts(contacts: List<ContactPhone>)
    fun hasPendingDeletes(): Boolean
}
