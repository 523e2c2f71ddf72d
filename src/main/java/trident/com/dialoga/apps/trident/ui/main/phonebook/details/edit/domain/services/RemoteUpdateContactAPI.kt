/*
 * Contract for sending one contact update remotely; implementations return nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services

interface RemoteUpdateContactAPI {
    fun updateContact(data: RemoteContactUpdateEventData)
}
