/*
 * Converts the object from SecondaryFragmentOwner to ViewModelStoreOwner; a failed cast throws
 * ClassCastException at call time.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.lifecycle.ViewModelStoreOwner

class SecondaryOwnerCast(
    private val source: SecondaryFragmentOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = source.invoke() as ViewModelStoreOwner
}
