/*
 * Lets ViewModelProvider build ExternalDataViewModel with the given string, because that class has
 * no no-argument constructor. A request for any other class throws IllegalArgumentException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ExternalDataViewModelFactory(
    private val data: String,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = if (modelClass.isAssignableFrom(ExternalDataViewModel::class.java)) {
            ExternalDataViewModel(data)
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast holds because this point is reached only when T is
        // ExternalDataViewModel or a supertype of it.
        return viewModel as T
    }
}
