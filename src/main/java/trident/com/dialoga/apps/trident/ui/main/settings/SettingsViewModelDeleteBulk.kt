/*
 * Deletes bulk contacts; a positive count posts (0, count) to the delete-bulk message, and a zero
 * or negative count posts an EMPTY_ADD_BULK event to the general message stream.
 */
package trident.com.dialoga.apps.trident.ui.main.settings

import trident.com.dialoga.apps.trident.domain.contact.ContactMediator
import trident.com.dialoga.apps.trident.utils.Event

suspend fun SettingsViewModel.deleteBulkContacts(contactMediator: ContactMediator) {
    contactMediator.deleteBulkContacts().let {
        if (it > 0) {
            _deleteBulkMessage.postValue(0 to it)
        } else {
            _message.postValue(Event(SettingsViewModel.SettingsMessage.EMPTY_ADD_BULK))
        }
    }
}
