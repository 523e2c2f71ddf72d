/*
 * Returns the ViewModelStore of a lazily resolved owner, where the first invoke forces the Lazy
 * and later calls reuse that owner.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreProvider8(private val lazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
