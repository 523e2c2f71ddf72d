/*
 * Exposes the fragment from FragmentProvider26 as a ViewModelStoreOwner, calling that provider
 * again on each invoke.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProvider27(private val provider: FragmentProvider26) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the fragment is not an owner.
        return provider.invoke() as ViewModelStoreOwner
    }
}
