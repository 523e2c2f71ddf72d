/*
 * Sends bulk contacts, and only when the returned count is positive posts the pair (0, count) to
 * the add-bulk message.
 */
package trident.com.dialoga.apps.trident.ui.main.settings

import trident.com.dialoga.apps.trident.domain.contact.ContactMediator

suspend fun SettingsViewModel.addBulkContacts(contactMediator: ContactMediator) {
    contactMediator.sendBulkContacts().let {
        if (it > 0) {
            _addBulkMessage.postValue(0 to it)
        }
    }
}
