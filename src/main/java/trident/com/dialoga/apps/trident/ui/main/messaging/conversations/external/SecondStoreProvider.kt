/*
 * Returns the ViewModelStore of a lazily resolved owner, where the first invoke forces the Lazy
 * and later calls reuse that owner.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SecondStoreProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke() = ownerProvider.value.viewModelStore
}
