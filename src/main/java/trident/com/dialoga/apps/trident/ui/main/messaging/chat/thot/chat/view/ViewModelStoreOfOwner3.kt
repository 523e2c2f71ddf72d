/*
 * Returns the ViewModelStore of a lazily resolved owner, and throws on a null Lazy or a value that
 * is not a ViewModelStoreOwner.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOfOwner3(owner: Lazy<*>?) : () -> Any {

    private val owner : Lazy<*>?

    init {
        this.owner = owner
    }

    override fun invoke(): Any {
        return (owner!!.value as ViewModelStoreOwner).viewModelStore
    }

}
