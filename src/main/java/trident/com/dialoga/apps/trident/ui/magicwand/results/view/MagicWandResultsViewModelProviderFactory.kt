/*
 * Builds MagicWandResultsViewModel for a fixed message ID through the assisted factory, casting to
 * the requested type without checking modelClass.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MagicWandResultsViewModelProviderFactory(
    private val factory: MagicWandResultsViewModel.Factory, private val messageId: String
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.create(messageId) as T
}
