/*
 * Holds the delete dialog's state: it reads the contact id from the SavedStateHandle, exposes that
 * contact as LiveData from the data source's flow, and deletes it through ContactProtocol when
 * asked.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.mezu.contact.ContactProtocol

@HiltViewModel
class DeletePhonebookContactDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    contactDataSource: ContactDataSource,
    private val contactProtocol: ContactProtocol
) : ViewModel() {

    /**
     * A missing id becomes an empty string, and both the lookup and the delete use that value
     * unchanged.
     */
    private val contactId: String =
        savedStateHandle.get<String>(DeletePhonebookContactDialog.contactIdKey).orEmpty()

    val contactLiveData = contactDataSource.getContactFlow(contactId).asLiveData()
    fun deleteContact() {
        contactProtocol.deleteContact(contactId)
    }
}
