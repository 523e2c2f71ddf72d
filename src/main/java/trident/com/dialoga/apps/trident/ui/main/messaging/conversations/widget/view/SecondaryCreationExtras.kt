/*
 * Supplies CreationExtras from a lazily resolved owner. The owner is read only when this is
 * invoked, not when it is constructed.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SecondaryCreationExtras(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Owners that are not HasDefaultViewModelProviderFactory get CreationExtras.Empty rather
        // than an error.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
