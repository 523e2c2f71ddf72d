/*
 * Returns the fragment held by the wrapped FragmentSource5 as a nullable ViewModelStoreOwner, and
 * throws on a null source while passing a null fragment through.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOfSource6(source: FragmentSource5?) : () -> Any? {

    private val source : FragmentSource5?

    init {
        this.source = source
    }

    override fun invoke(): Any? {
        return source!!.invoke() as ViewModelStoreOwner?
    }
}
