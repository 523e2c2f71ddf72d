/*
 * Forwards each call to the wrapped function and returns its result unchanged, passing a null
 * owner through as null rather than failing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProvider2(private val provider: Function0<ViewModelStoreOwner?>) : Lambda<ViewModelStoreOwner?>(0), Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner? {
        return provider.invoke()
    }
}
