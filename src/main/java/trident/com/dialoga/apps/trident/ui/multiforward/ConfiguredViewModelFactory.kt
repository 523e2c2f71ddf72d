/*
 * Adapts an assisted factory to ViewModelProvider.Factory by binding one
 * InternalShareListConfiguration, which every create call passes on while ignoring modelClass and
 * casting to T.
 */
package trident.com.dialoga.apps.trident.ui.multiforward

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ConfiguredViewModelFactory(
    private val factory: InternalShareListViewModel.Factory,
    private val configuration: InternalShareListConfiguration
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return factory.create(configuration) as T
    }
}
