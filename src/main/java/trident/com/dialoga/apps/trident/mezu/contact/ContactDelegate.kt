/*
 * Callbacks for bulk add and delete runs and for contact list updates: progress reports confirmed
 * and total counts, and a completion Error is null on success.
 */
package trident.com.dialoga.apps.trident.mezu.contact

import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone

interface ContactDelegate {

    fun onDeleteProgress(current: Int, total: Int)

    fun onDeleteCompleted(error: Error?)

    fun onAddProgress(current: Int, total: Int)

    fun onAddCompleted(error: Error?)


    fun onContactsLoaded(newContacts: ArrayList<ContactPhone>, deletedContacts: ArrayList<String>)

    fun onContactUpdated(result: ContactPhone)

    fun onContactsAdded(result: ArrayList<ContactPhone>)

    fun onContactsRemoved(result: List<String>)
}
