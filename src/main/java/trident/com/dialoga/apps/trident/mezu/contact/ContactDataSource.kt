/*
 * Declares storage operations on ContactPhone lists: adding, removing, reading all, and reading
 * the selected subset.
 */
package trident.com.dialoga.apps.trident.mezu.contact

import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone

interface ContactDataSource {
    fun addContacts(contacts: List<ContactPhone>)
    fun removeContacts(contacts: List<ContactPhone>)
    fun getContacts(): List<ContactPhone>
    fun getSelectedContacts(): List<ContactPhone>
}
