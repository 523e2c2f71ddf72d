/*
 * Casts the wrapped fragment producer's result to ViewModelStoreOwner; a ClassCastException
 * follows if it isn't one.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefault27(private val owner: ViewModelsDefault26): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return owner() as ViewModelStoreOwner
    }
}
