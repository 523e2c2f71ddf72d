/*
 * Casts the object from TertiaryFragmentOwner to ViewModelStoreOwner, and the cast throws
 * ClassCastException if the object does not implement it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.lifecycle.ViewModelStoreOwner

class TertiaryOwnerCast(
    private val source: TertiaryFragmentOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = source.invoke() as ViewModelStoreOwner
}
