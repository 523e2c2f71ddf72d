/*
 * Returns the fragment held by the wrapped FragmentSource2 as a nullable ViewModelStoreOwner, and
 * throws on a null source while passing a null fragment through.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOfSource3(source: FragmentSource2?) : () -> Any? {

    private val source : FragmentSource2?

    init {
        this.source = source
    }

    override fun invoke(): Any? {
        return source!!.invoke() as ViewModelStoreOwner?
    }
}
