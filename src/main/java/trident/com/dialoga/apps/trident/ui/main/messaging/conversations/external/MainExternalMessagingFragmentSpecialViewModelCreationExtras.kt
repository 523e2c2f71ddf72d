package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies the default creation extras of the lazily resolved owner,
 * or empty extras when the owner has no default factory.
 */
class MainExternalMessagingFragmentSpecialViewModelCreationExtras(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The owner is resolved only when extras are requested, so this can be created before that
        // owner exists.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get no extras instead of an error.
            CreationExtras.Empty
        }
    }

}
