/*
 * Returns the wrapped source's result as a nullable ViewModelStoreOwner, and throws on a null
 * source or a result of another type.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOfSource1(source: (() -> Any?)?) : () -> Any? {

    private val source : (() -> Any?)?

    init {
        this.source = source
    }

    override fun invoke(): Any? {
        return source!!.invoke() as ViewModelStoreOwner?
    }
}
