/*
 * Wraps a fragment reference as a no-argument function that returns it, null included, on every
 * call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

class FragmentSource4(fragment: ThotMessagingFragment?) : () -> Any? {

    private val fragment : ThotMessagingFragment?

    init {
        this.fragment = fragment
    }

    override fun invoke(): Any? {
        return fragment
    }

}
