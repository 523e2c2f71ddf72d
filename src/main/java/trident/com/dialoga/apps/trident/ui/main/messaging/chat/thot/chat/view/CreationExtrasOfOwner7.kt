/*
 * Yields ViewModel creation extras from a lazily resolved owner, or CreationExtras.Empty when the
 * owner has no default factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasOfOwner7(owner: Lazy<*>?) : () -> Any {

    private val owner : Lazy<*>?

    init {
        this.owner = owner
    }

    override fun invoke(): Any {
        // A null Lazy throws here, while a null owner falls through to Empty.
        val value = owner!!.value as ViewModelStoreOwner?
        return if (value is HasDefaultViewModelProviderFactory) value.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
