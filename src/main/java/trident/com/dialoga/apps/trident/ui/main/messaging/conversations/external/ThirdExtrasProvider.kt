/*
 * Supplies ViewModel creation extras from a lazily resolved ViewModelStoreOwner, reading the owner
 * only when invoked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ThirdExtrasProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    /**
     * An owner implementing HasDefaultViewModelProviderFactory yields its default extras, and any
     * other owner yields CreationExtras.Empty.
     */
    override fun invoke() = ownerProvider.value.let { owner ->
        when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
