/*
 * Returns the fragment held by the wrapped FragmentSource4 as a nullable ViewModelStoreOwner, and
 * throws on a null source while passing a null fragment through.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOfSource5(source: FragmentSource4?) : () -> Any? {

    private val source : FragmentSource4?

    init {
        this.source = source
    }

    override fun invoke(): Any? {
        return source!!.invoke() as ViewModelStoreOwner?
    }
}
