/*
 * Returns the fragment held by the wrapped FragmentSource1 as a nullable ViewModelStoreOwner, and
 * throws on a null source while passing a null fragment through.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOfSource2(source: FragmentSource1?) : () -> Any? {

    private val source : FragmentSource1?

    init {
        this.source = source
    }

    override fun invoke(): Any? {
        return source!!.invoke() as ViewModelStoreOwner?
    }
}
