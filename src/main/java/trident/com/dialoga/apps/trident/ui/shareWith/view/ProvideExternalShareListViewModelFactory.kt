/*
 * Adapts ExternalShareListViewModel.Factory to ViewModelProvider.Factory, passing the shared URIs
 * and texts into each view model it creates.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ProvideExternalShareListViewModelFactory(
    private val factory: ExternalShareListViewModel.Factory,
    private val uris: ArrayList<Uri>,
    private val texts: ArrayList<String>,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted, so the caller must request the type that factory.create
     * returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.create(uris, texts) as T
}
