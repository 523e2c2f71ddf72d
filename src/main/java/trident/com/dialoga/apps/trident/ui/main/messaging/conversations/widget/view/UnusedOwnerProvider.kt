/*
 * Throws NullPointerException on every invocation instead of returning an owner.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

class UnusedOwnerProvider : () -> Any {

    override fun invoke(): Any = throw NullPointerException()
}
