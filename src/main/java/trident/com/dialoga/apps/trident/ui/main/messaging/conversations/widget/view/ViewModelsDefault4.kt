/*
 * Supplies creation extras for a lazily resolved ViewModelStoreOwner, forcing the Lazy on each
 * call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsDefault4(private val lazy: Lazy<Any>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazy.value as ViewModelStoreOwner
        // Owners without a default factory get CreationExtras.Empty instead of their own extras.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
