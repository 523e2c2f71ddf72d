/*
 * Lets ViewModelProvider build a ContactDetailsViewModel for one fixed contactId by delegating to
 * the assisted Factory.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ContactDetailsViewModelProviderFactory(
    private val viewModelFactory: ContactDetailsViewModel.Factory,
    private val contactId: String
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; the result is always a ContactDetailsViewModel, cast to T.
        return viewModelFactory.create(contactId) as T
    }
}
