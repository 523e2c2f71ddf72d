/*
 * Normalizes the phone number with PhoneUtils2 before it passes the contact to
 * RemoteAddContactAPI. Saving returns nothing, and any outcome arrives some other way.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services.RemoteAddContactAPI
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

class SavePhonebookContactUseCase @Inject constructor(
    private val remoteAddContactAPI: RemoteAddContactAPI,
    private val phoneUtils2: PhoneUtils2
) {

    fun saveContact(name: String, number: String) {
        // Only the number is normalized, and the name goes through as given.
        val numberNormalized = phoneUtils2.normalizeNumber(number)
        remoteAddContactAPI.addContact(name, numberNormalized)
    }
}
