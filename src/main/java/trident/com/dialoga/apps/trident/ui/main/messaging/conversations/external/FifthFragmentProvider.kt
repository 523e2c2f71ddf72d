/*
 * Returns the same MainExternalMessagingFragment it was built with, typed as Any.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

class FifthFragmentProvider(private val fragment: MainExternalMessagingFragment) : () -> Any {

    override fun invoke() = fragment
}
