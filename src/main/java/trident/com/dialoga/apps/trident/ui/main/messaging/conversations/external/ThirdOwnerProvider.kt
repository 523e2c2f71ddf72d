/*
 * Returns the fragment provider's value cast to ViewModelStoreOwner, throwing ClassCastException
 * if the cast fails.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import androidx.lifecycle.ViewModelStoreOwner

class ThirdOwnerProvider(private val fragmentProvider: ThirdFragmentProvider) : () -> ViewModelStoreOwner {

    override fun invoke() = fragmentProvider.invoke() as ViewModelStoreOwner
}
