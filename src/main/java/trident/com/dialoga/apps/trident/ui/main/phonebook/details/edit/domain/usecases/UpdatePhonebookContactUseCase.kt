/*
 * Prepares a contact update by normalizing its phone number through PhoneUtils2, then hands the
 * rebuilt data to the remote update API.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.RemoteContactUpdateEventData
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.RemoteUpdateContactAPI
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

class UpdatePhonebookContactUseCase @Inject constructor(
        private val remoteUpdateContactAPI: RemoteUpdateContactAPI,
        private val phoneUtils2: PhoneUtils2) {
    fun execute(data: RemoteContactUpdateEventData) {
        // Only the number changes; the id, name and starred flag pass through as given. The
        // caller's object is left untouched because a new instance is built.
        val remoteData = RemoteContactUpdateEventData(
                contactId = data.contactId,
                name = data.name,
                number = phoneUtils2.normalizeNumber(data.number),
                isStarred = data.isStarred)
        remoteUpdateContactAPI.updateContact(remoteData)
    }
}
