/*
 * Function that never returns a value: each invocation throws NullPointerException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

class SecondFactoryProvider : () -> Nothing {

    override fun invoke() = throw NullPointerException()
}
