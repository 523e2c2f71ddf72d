/*
 * Sends a new contact's name and number to the remote side.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services

interface RemoteAddContactAPI {
    fun addContact(name: String, number: String)
}
