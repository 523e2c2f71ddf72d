/*
 * Returns the lazily resolved owner's ViewModelStore; reading forces the Lazy, whose value must be
 * a ViewModelStoreOwner.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefault28(private val lazy: Lazy<Any>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (lazy.value as ViewModelStoreOwner).viewModelStore
    }
}
