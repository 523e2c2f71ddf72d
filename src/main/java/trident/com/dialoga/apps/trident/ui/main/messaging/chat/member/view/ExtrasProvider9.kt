/*
 * Builds creation extras from a lazily held store owner, using its default extras when the owner
 * also acts as a default factory provider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasProvider9(private val lazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Owners lacking a default factory give null here, which selects CreationExtras.Empty
        // below.
        val factory = lazy.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
