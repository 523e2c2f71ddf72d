/*
 * Receives shared-list events after SharedListHandler has decoded them, with one method per event
 * type. Arguments arrive already converted to model types. addContacts and refreshContacts take
 * the contacts before the list id, while the other methods take the id first.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist

import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactUpdate
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.SharedList

interface SharedListDelegate {
    fun setSharedLists(list: ArrayList<SharedList>)
    fun addContacts(contacts: ArrayList<Contact>, sharedListId: String)
    fun refreshContacts(contacts: ArrayList<ContactUpdate>, sharedListId: String)
    fun bindSharedList(sharedListId: String, name: String?, description: String?)
    fun unbindSharedList(sharedListId: String)
    fun deleteContacts(sharedListId: String, affected: List<String>)
    fun updateSharedContact(sharedListId: String, sequence: Long?, isFinal: Boolean, contacts: ArrayList<ContactUpdate>)
}
