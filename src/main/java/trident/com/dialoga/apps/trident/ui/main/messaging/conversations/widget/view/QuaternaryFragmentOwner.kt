/*
 * Returns the wrapped MainWidgetMessagingFragment as an untyped Any on every invocation.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

class QuaternaryFragmentOwner(
    private val fragment: MainWidgetMessagingFragment
) : () -> Any {

    override fun invoke(): Any = fragment
}
